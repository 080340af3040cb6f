/*
 * Splits the two halves of OperationQueue across threads. add runs a task on a fixed pool of
 * background threads, and dispatch posts it to the Android main looper. An AbstractOperation built
 * on this queue therefore does its work off the main thread and, unless given another dispatch
 * queue, delivers its result on the main thread.
 */
package com.dralanor.scratch.old.operation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a fixed pool of named threads and dispatches results on the main thread.
 */
public class ExecutorOperationQueue implements OperationQueue {
    private final ExecutorService executor;
    /**
     * Bound to the main looper explicitly, so the queue can be constructed on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorOperationQueue(int threadCount, final String name) {
        executor = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                // Names follow creation order, so name "net" gives "net-1", then "net-2"; the
                // counter is atomic because the pool may create threads from several calling
                // threads.
                return new Thread(runnable, name + "-" + count.incrementAndGet());
            }
        });
    }

    @Override
    public void add(final QueueTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }

    @Override
    public void dispatch(final QueueTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }
}
