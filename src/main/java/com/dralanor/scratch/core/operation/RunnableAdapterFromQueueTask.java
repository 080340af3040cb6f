/*
 * Adapts a SCRATCHQueueTask to java.lang.Runnable; run() simply forwards to the wrapped task.
 */
package com.dralanor.scratch.core.operation;

public class RunnableAdapterFromQueueTask implements Runnable {
    private SCRATCHQueueTask queueTask;

    public RunnableAdapterFromQueueTask(final SCRATCHQueueTask queueTask) {
        this.queueTask = queueTask;
    }

    @Override
    public void run() {
        queueTask.run();
    }
}
