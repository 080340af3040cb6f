package com.dralanor.scratch.core.operation;

/**
 * Runs each task at once on the thread that adds it.
 */
public final class SCRATCHSynchronousQueue implements SCRATCHDispatchQueue, SCRATCHOperationQueue, SCRATCHNetworkQueue {

    private static final SCRATCHSynchronousQueue instance = new SCRATCHSynchronousQueue();

    private SCRATCHSynchronousQueue() {
    }

    public static SCRATCHSynchronousQueue getInstance() {
        return instance;
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        task.run();
    }

    /**
     * Tasks added from several threads run on those threads at the same time.
     */
    @Override
    public boolean isSerial() {
        return false;
    }
}
