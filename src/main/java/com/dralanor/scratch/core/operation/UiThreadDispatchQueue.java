package com.dralanor.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Represents an implementation of a SCRATCHDispatchQueue which will always run on the UI thread
 */
public class UiThreadDispatchQueue implements SCRATCHDispatchQueue {

    private static SCRATCHDispatchQueue sharedInstance = new UiThreadDispatchQueue();

    /**
     * Counts tasks handed to add() but not yet finished, so direct execution cannot jump ahead of
     * posted tasks.
     */
    private AtomicInteger count = new AtomicInteger();
    private final Handler mainLooperHandler = new Handler(Looper.getMainLooper());

    private UiThreadDispatchQueue() {

    }

    public static SCRATCHDispatchQueue newInstance() {
        return new UiThreadDispatchQueue();
    }

    @Deprecated
    public static SCRATCHDispatchQueue getSharedInstance() {
        return sharedInstance;
    }

    @Override
    public void add(final SCRATCHQueueTask queueTask) {
        int i = count.incrementAndGet();
        // Run immediately only when already on the main thread and no other task is pending
        if ((Looper.myLooper() == Looper.getMainLooper()) && i == 1) {
            runQueueTask(queueTask);
        } else {
            mainLooperHandler.post(new Runnable() {
                @Override
                public void run() {
                    runQueueTask(queueTask);
                }
            });
        }
    }

    private void runQueueTask(SCRATCHQueueTask queueTask) {
        queueTask.run();
        // If the task throws, the counter stays raised, and later adds are always posted instead
        // of run inline.
        count.decrementAndGet();
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
