/*
 * Thread factory that names each new thread after the group with a counter starting at 1. Every
 * thread gets the priority given at construction.
 */
package com.dralanor.scratch.core.operation;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads of one priority named after their group, e.g. "network-1", "network-2".
 */
class PriorityNamedThreadFactory implements ThreadFactory {
    private final int priority;
    private final String groupName;
    private final AtomicInteger count = new AtomicInteger();

    PriorityNamedThreadFactory(int priority, String groupName) {
        this.priority = priority;
        this.groupName = groupName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet keeps names unique when threads are created concurrently.
        Thread thread = new Thread(runnable, groupName + "-" + count.incrementAndGet());
        thread.setPriority(priority);
        return thread;
    }
}
