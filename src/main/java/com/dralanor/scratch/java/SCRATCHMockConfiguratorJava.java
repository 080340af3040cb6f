/*
 * Supplies a test configuration in which one fake date provider is shared by the timer factory and
 * the alarm clock fixture that the constructor builds on it. The overrides for timers and dates
 * return those same instances on every call. The formatter factory and the logger service are
 * created anew on each call. The extra accessors return the concrete fake types so a caller can
 * reach them directly.
 */
package com.dralanor.scratch.java;

import com.dralanor.scratch.core.clock.SCRATCHAlarmClockFixture;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHFakeDateProvider;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.timer.SCRATCHMockTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.java.date.impl.SCRATCHDateFormatterFactoryImpl;

public class SCRATCHMockConfiguratorJava extends SCRATCHConfiguratorJava {
    private final SCRATCHFakeDateProvider dateProvider;
    private final SCRATCHMockTimer.Factory timerFactory;
    private final SCRATCHAlarmClockFixture alarmClock;

    public SCRATCHMockConfiguratorJava() {
        // Without an argument, a new fake date provider is created and used for everything below.
        this(new SCRATCHFakeDateProvider());
    }

    public SCRATCHMockConfiguratorJava(SCRATCHFakeDateProvider dateProvider) {
        this.dateProvider = dateProvider;
        // The timer factory must be built before the alarm fixture, because the fixture takes it
        // together with the date provider.
        this.timerFactory = new SCRATCHMockTimer.Factory(dateProvider);
        this.alarmClock = new SCRATCHAlarmClockFixture(dateProvider, timerFactory);
    }

    @Override
    public SCRATCHTimer.Factory createNewTimerFactory() {
        return timerFactory;
    }

    @Override
    public SCRATCHDateFormatterFactory createDateFormatterFactory() {
        return new SCRATCHDateFormatterFactoryImpl();
    }

    @Override
    public SCRATCHLoggerService createLogerService() {
        // A new SCRATCHNoLoggerService is returned on each call, unlike the shared timer and date
        // instances.
        return new SCRATCHNoLoggerService();
    }

    @Override
    public SCRATCHDateProvider createNewDateProvider() {
        return dateProvider;
    }

    public SCRATCHMockTimer.Factory mockTimerFactory() {
        return timerFactory;
    }

    public SCRATCHFakeDateProvider dateProvider() {
        return this.dateProvider;
    }

    public SCRATCHAlarmClockFixture alarmClock() {
        return this.alarmClock;
    }
}
