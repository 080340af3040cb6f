package com.dralanor.scratch.old.operation;

/**
 * Work run on an operation queue whose result goes to its callback.
 */
public interface Operation<T> {

    /**
     * Queues the work and returns without waiting, unless the queue runs tasks inline.
     */
    void start();

    void cancel();

    /**
     * Cancels, and drops the callback so no result is delivered.
     */
    void removeCallbackAndCancel();
}
