/*
 * Contract for a timer that schedules a callback after a delay in milliseconds, can be fired or
 * cancelled, and is created through its nested Factory.
 */
package com.dralanor.scratch.core.timer;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHCancelable;

public interface SCRATCHTimer extends SCRATCHCancelable {

    @Override
    void cancel();

    @ObjectiveCName("scheduleCallback:afterDelay:")
    void schedule(SCRATCHTimerCallback listener, long delayMs);

    void fire();

    interface Factory {
        SCRATCHTimer createNew();
    }
}
