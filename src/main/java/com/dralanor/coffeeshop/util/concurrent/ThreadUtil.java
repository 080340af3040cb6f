package com.dralanor.coffeeshop.util.concurrent;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    /**
     * Drops every runnable still waiting on the main-thread handler.
     */
    public static void cancelRunnables() {
        // A null token matches every callback and message still pending on this handler.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
    }
}
