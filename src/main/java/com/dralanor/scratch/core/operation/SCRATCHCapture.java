package com.dralanor.scratch.core.operation;

/**
 * Holds a value captured from an observable.
 */
public final class SCRATCHCapture<T> {

    private final T value;

    /**
     * The value is fixed at construction and may be null.
     */
    public SCRATCHCapture(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
