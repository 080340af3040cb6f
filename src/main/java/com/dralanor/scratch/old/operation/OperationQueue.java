package com.dralanor.scratch.old.operation;

/**
 * Runs operations with add, and hands their results back with dispatch.
 */
public interface OperationQueue extends DispatchQueue {
    /**
     * The synchronous queue runs the task before add returns. A pool may run tasks in parallel.
     */
    void add(QueueTask task);
}
