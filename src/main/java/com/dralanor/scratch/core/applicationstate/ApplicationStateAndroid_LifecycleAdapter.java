/*
 * Routes lifecycle events to ApplicationStateAndroid: ON_START runs onMoveToForeground, ON_STOP
 * runs onMoveToBackground, and every other event does nothing.
 */
package com.dralanor.scratch.core.applicationstate;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the annotated methods of ApplicationStateAndroid.
 */
public class ApplicationStateAndroid_LifecycleAdapter implements GeneratedAdapter {
    final ApplicationStateAndroid mReceiver;

    ApplicationStateAndroid_LifecycleAdapter(ApplicationStateAndroid receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no any-event handler, so the onAny pass returns before the event
        // checks.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the method always runs; with one, it runs only if approveCall
            // allows it, and the event returns either way.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
