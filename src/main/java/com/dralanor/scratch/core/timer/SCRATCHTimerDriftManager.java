package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
class SCRATCHTimerDriftManager {

    private final AtomicBoolean fireNow = new AtomicBoolean(false);
    private final SCRATCHDateProvider dateProvider;
    private long nextDelayMs;
    private long delayMs;
    private SCRATCHMoment startMoment;
    private SCRATCHMoment expectedCompleteMoment;
    private long driftedDelayMs;

    SCRATCHTimerDriftManager(SCRATCHDateProvider dateProvider) {
        this.dateProvider = Validate.notNull(dateProvider);
        this.delayMs = 0;
        this.startMoment = SCRATCHMoment.createInstance(dateProvider.now().getTime());
        this.expectedCompleteMoment = SCRATCHMoment.createInstance(dateProvider.now().getTime() + this.delayMs);
    }

    boolean setStartMomentAndGetShouldFireNow() {
        startMoment = SCRATCHMoment.createInstance(dateProvider.now().getTime());
        setNextDelayMs();
        // Reads and clears the flag set when the drift was larger than a whole delay.
        return fireNow.compareAndSet(true, false);
    }

    void setCompleteMoment() {
        SCRATCHMoment completeMoment = SCRATCHMoment.createInstance(dateProvider.now().getTime());
        // Positive when the run completed late. Example: expected at 1000, done at 1030, drift 30.
        driftedDelayMs = completeMoment.differenceInMs(expectedCompleteMoment);
    }

    void setDelayMs(long delayMs) {
        this.delayMs = delayMs;
    }

    long getNextDelayMs() {
        return nextDelayMs;
    }

    private void setNextDelayMs() {
        nextDelayMs = this.delayMs;
        // Even though the timer has to be scheduled for another delay,
        // it has to be adjusted depending on the previously calculated drift.
        if (driftedDelayMs > 0 && driftedDelayMs <= delayMs || driftedDelayMs < 0) {
            // Example: delay 100, drift 30 gives 70; drift -20, early, gives 120.
            nextDelayMs = delayMs - driftedDelayMs;
        } else if (driftedDelayMs > 0) {
            // We've drifted more than the interval, there is not much we can do about that.
            // Execute the code now and wait for another delay for the next attempt.
            fireNow.set(true);
        }
        // The next expected completion is counted from this start, and setCompleteMoment measures
        // drift against it.
        expectedCompleteMoment = this.startMoment.addMillis(nextDelayMs);
    }

}
