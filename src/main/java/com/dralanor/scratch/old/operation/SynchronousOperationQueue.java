/*
 * Runs each task to completion on the calling thread, whether it is added or dispatched, so
 * neither call returns before its task does; the one shared instance holds no state.
 */
package com.dralanor.scratch.old.operation;

/**
 * Runs every task at once on the calling thread.
 */
public final class SynchronousOperationQueue implements OperationQueue {
    private static final SynchronousOperationQueue instance = new SynchronousOperationQueue();

    private SynchronousOperationQueue() {
    }

    public static SynchronousOperationQueue getInstance() {
        return instance;
    }

    @Override
    public void add(QueueTask task) {
        task.run();
    }

    @Override
    public void dispatch(QueueTask task) {
        task.run();
    }
}
