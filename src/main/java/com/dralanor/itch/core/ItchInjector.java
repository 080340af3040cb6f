package com.dralanor.itch.core;

/**
 * Sets the injectable fields of an object from the bindings of a scope.
 */
public abstract class ItchInjector<T> {
    /**
     * Bindings are looked up in this scope, fixed at construction.
     */
    protected final ItchScope scope;

    public ItchInjector(ItchScope scope) {
        this.scope = scope;
    }

    public abstract void inject(T object);
}
