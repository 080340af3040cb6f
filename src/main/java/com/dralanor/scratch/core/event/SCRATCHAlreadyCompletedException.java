package com.dralanor.scratch.core.event;

/**
 * Thrown when an observable that already completed or failed is notified again.
 */
public class SCRATCHAlreadyCompletedException extends RuntimeException {
    /**
     * Unchecked, so notify paths need not declare it.
     */
    public SCRATCHAlreadyCompletedException(String message) {
        super(message);
    }
}
