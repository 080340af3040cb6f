package com.dralanor.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queue backed by one fixed thread pool per task priority.
 */
public class ExecutorQueue implements SCRATCHExecutionQueue, SCRATCHNetworkQueue, SCRATCHOperationQueue, SCRATCHDispatchQueue {
    private final ExecutorService[] executors;
    private boolean isSerial;
    private Handler handler;

    /**
     * Creates an ExecutorQueue
     *
     * @param threadCount nb of threads the the executor will handle
     * @param groupName Name for thread grouping
     */
    public ExecutorQueue(final int threadCount, final String groupName) {
        // Each priority gets its own slot indexed by ordinal, so the array layout assumes exactly
        // NORMAL and BACKGROUND; adding a priority must fail here instead of leaving a null
        // executor.
        Validate.isTrue(SCRATCHQueueTask.Priority.values().length == 2);

        executors = new ExecutorService[SCRATCHQueueTask.Priority.values().length];
        // Both pools get threadCount threads, so the queue as a whole can run up to twice
        // threadCount tasks at once, one set per priority.
        executors[SCRATCHQueueTask.Priority.NORMAL.ordinal()] = Executors.newFixedThreadPool(threadCount, new PriorityNamedThreadFactory(Thread.NORM_PRIORITY, groupName));
        executors[SCRATCHQueueTask.Priority.BACKGROUND.ordinal()] = Executors.newFixedThreadPool(threadCount, new PriorityNamedThreadFactory(Thread.MIN_PRIORITY, groupName));
        handler = new Handler(Looper.getMainLooper());
        // Serial is reported only for one thread per pool; with two pools, a NORMAL and a
        // BACKGROUND task can still overlap.
        isSerial = (threadCount == 1);
    }

    @Override
    public void add(final SCRATCHQueueTask task) {
        // The task's priority picks the pool, so a priority enum value outside the array would
        // throw here.
        executors[task.getPriority().ordinal()].submit(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (final Throwable throwable) {
                    SCRATCHLogger.e(ExecutorQueue.class.getName(), "An error occurred while executing a task on the OperationQueue.", throwable);
                    // Dispatch the throwable received by the Scratch task to the main thread so it can crash the application
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            throw new RuntimeException("An error occurred while executing a task on the OperationQueue. We will now crash, bye bye!", throwable);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean isSerial() {
        return isSerial;
    }

}
