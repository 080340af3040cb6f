/*
 * Android configurator that keeps the Java configurator's other factories and replaces only the
 * timer factory, logger service and date provider. Timers from its factories run on one dispatch
 * queue fixed at construction, and every timer factory it creates shares that queue.
 */
package com.dralanor.scratch.android;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider;
import com.dralanor.scratch.core.logging.AndroidLoggerService;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.operation.ExecutorQueue;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.timer.JVMScratchTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.java.SCRATCHConfiguratorJava;

public class SCRATCHConfiguratorAndroid extends SCRATCHConfiguratorJava implements SCRATCHConfiguration.Configurator {

    private final SCRATCHDispatchQueue timerDispatchQueue;

    public SCRATCHConfiguratorAndroid() {
        // Without a supplied queue, an ExecutorQueue is built with 2 as its first argument and a
        // descriptive name, and it lives as long as this configurator.
        this.timerDispatchQueue = new ExecutorQueue(2, "Default timer dispatch queue");
    }

    /**
     * The caller's queue is kept as given and used by every timer factory this configurator
     * returns.
     */
    public SCRATCHConfiguratorAndroid(SCRATCHDispatchQueue timerDispatchQueue) {
        this.timerDispatchQueue = timerDispatchQueue;
    }

    @Override
    public SCRATCHTimer.Factory createNewTimerFactory() {
        return new JVMScratchTimer.Factory(timerDispatchQueue);
    }

    @Override
    public SCRATCHLoggerService createLogerService() {
        return new AndroidLoggerService();
    }

    @Override
    public SCRATCHDateProvider createNewDateProvider() {
        return new SCRATCHSystemDateProvider();
    }
}
