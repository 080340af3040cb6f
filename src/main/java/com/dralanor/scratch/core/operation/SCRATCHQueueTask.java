package com.dralanor.scratch.core.operation;

/**
 * A task that can be run by a SCRATCHDispatchQueue or SCRATCHExecutionQueue
 */
public interface SCRATCHQueueTask {

    /**
     * @return Priority of this task, this will impact execution order
     */
    Priority getPriority();

    /**
     * Method executed when the task must be run
     */
    void run();

    /**
     * Priority represents the different order-of-execution that is possible on externalized queue (e.g.: NSOperation)
     */
    enum Priority {
        /**
         * Execute in order
         */
        NORMAL,
        /**
         * Execute in background, non-blocking / things that can be delayed
         */
        BACKGROUND
    }
}
