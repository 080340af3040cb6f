package com.dralanor.scratch.old.operation;

/**
 * Queue on which results are handed back to their receivers.
 */
public interface DispatchQueue {
    /**
     * The implementation chooses the thread. The synchronous queue runs the task before returning.
     */
    void dispatch(QueueTask task);
}
