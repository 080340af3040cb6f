/*
 * Gives a monitoring strategy whose monitor does nothing, and a Factory that returns the same
 * single instance to every caller; sharing it works because the instance keeps no state.
 */
package com.dralanor.scratch.core.event.monitoringStrategy;

import com.dralanor.scratch.core.event.SCRATCHRegisteredListeners;

/**
 * Strategy that monitors nothing.
 */
public class SCRATCHNoRegisteredListenersMonitoringStrategy implements SCRATCHRegisteredListenerMonitoringStrategy {
    private static final SCRATCHNoRegisteredListenersMonitoringStrategy sharedInstance = new SCRATCHNoRegisteredListenersMonitoringStrategy();

    @Override
    public void monitor(SCRATCHRegisteredListeners<?> registeredListeners) {
    }

    public static class Factory implements SCRATCHRegisteredListenerMonitoringStrategy.Factory {
        @Override
        public SCRATCHRegisteredListenerMonitoringStrategy create() {
            return sharedInstance;
        }
    }
}
