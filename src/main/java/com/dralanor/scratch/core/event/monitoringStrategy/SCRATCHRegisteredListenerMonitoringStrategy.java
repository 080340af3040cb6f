package com.dralanor.scratch.core.event.monitoringStrategy;

import com.dralanor.scratch.core.event.SCRATCHRegisteredListeners;

/**
 * Looks at a listener set each time a listener is added to it.
 */
public interface SCRATCHRegisteredListenerMonitoringStrategy {
    void monitor(SCRATCHRegisteredListeners<?> registeredListeners);

    /**
     * Creates a strategy; the no-op factory returns one shared instance each time.
     */
    interface Factory {
        SCRATCHRegisteredListenerMonitoringStrategy create();
    }
}
