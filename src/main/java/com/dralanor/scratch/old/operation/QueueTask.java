package com.dralanor.scratch.old.operation;

/**
 * A unit of work run by a queue.
 */
public interface QueueTask {
    /**
     * Runs on the thread the queue chooses. An exception thrown here reaches that thread.
     */
    void run();
}
