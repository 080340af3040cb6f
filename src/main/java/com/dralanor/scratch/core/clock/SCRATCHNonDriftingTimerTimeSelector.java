package com.dralanor.scratch.core.clock;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Date;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A function to select the delay before the next tick.
 * <p>
 * The delay is computed from the starting moment and the period, so that ticks stay
 * aligned on period boundaries instead of accumulating clock drift.
 * <p>
 * When called in a period that was not yet notified, no delay is returned. Otherwise,
 * the delay until the start of the following period is returned.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHNonDriftingTimerTimeSelector implements SCRATCHFunction<Integer, SCRATCHDuration> {
    private long lastNotifiedPeriodIndex = Long.MIN_VALUE;
    private final SCRATCHMoment startingMoment;
    private final SCRATCHDuration period;
    private SCRATCHDateProvider dateProvider;

    public SCRATCHNonDriftingTimerTimeSelector(SCRATCHMoment startingMoment, SCRATCHDuration period, SCRATCHDateProvider dateProvider) {
        this.startingMoment = startingMoment;
        this.period = period;
        this.dateProvider = dateProvider;
    }

    @Override
    public SCRATCHDuration apply(Integer value) {
        Date currentDate = dateProvider.now();
        // Index of the period that now falls in, for example 2500 ms after start with a 1000 ms
        // period gives index 2. Integer division truncates toward zero, so a time before the start
        // also yields 0.
        long currentPeriodIndex = (currentDate.getTime() - startingMoment.getTimeMillis()) / period.toMillis();

        // A new period, or the first call since lastNotifiedPeriodIndex starts at Long.MIN_VALUE,
        // fires at once with a zero delay.
        if (currentPeriodIndex - lastNotifiedPeriodIndex != 0) {
            lastNotifiedPeriodIndex = currentPeriodIndex;
            return SCRATCHDuration.ofMillis(0);
        } else {
            // Already notified in this period, so the wait runs to the next boundary. For example
            // index 2 at 2500 ms waits 3*1000 - 2500 = 500 ms.
            lastNotifiedPeriodIndex += 1;
            long millis = (lastNotifiedPeriodIndex * period.toMillis()) + startingMoment.getTimeMillis() - currentDate.getTime();
            Validate.isTrue(millis >= 0);
            return SCRATCHDuration.ofMillis(millis);
        }
    }
}
