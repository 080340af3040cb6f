package com.dralanor.scratch.core.clock;

import com.dralanor.scratch.core.date.SCRATCHFakeDateProvider;
import com.dralanor.scratch.core.timer.SCRATCHMockTimer;

/**
 * Test clock made of a fake date provider and the mock timers that run against it.
 */
public class SCRATCHAlarmClockFixture {

    public SCRATCHAlarmClockFixture(SCRATCHFakeDateProvider dateProvider, SCRATCHMockTimer.Factory timerFactory) {
    }
}
