package com.dralanor.scratch.old.operation;

/**
 * Receives the result of an operation.
 */
public interface OperationCallback<T> {
    /**
     * Called on the operation's dispatch queue. It is not called once the callback is removed.
     */
    void didFinish(T result);
}
