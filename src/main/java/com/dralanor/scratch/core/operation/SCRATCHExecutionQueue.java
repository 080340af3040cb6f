package com.dralanor.scratch.core.operation;

/**
 * A queue that runs the tasks added to it.
 */
public interface SCRATCHExecutionQueue {

    /**
     * Whether the task runs before this call returns depends on the queue.
     */
    void add(SCRATCHQueueTask task);

    /**
     * @return true when the tasks added to this queue never run at the same time
     */
    boolean isSerial();
}
