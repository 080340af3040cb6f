package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Timer that calls back at every period until cancelled. Each period is a new one-shot timer whose
 * delay is corrected by the drift of the previous one.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHRecurringTimer implements SCRATCHTimer {
    private final SCRATCHTimer.Factory timerFactory;
    private final SCRATCHTimerDriftManager driftManager;
    private final AtomicBoolean isCancelled = new AtomicBoolean();
    private final AtomicReference<SCRATCHTimer> currentTimer = new AtomicReference<>();
    @Nullable
    private volatile SCRATCHTimerCallback callback;

    public SCRATCHRecurringTimer(SCRATCHTimer.Factory timerFactory, SCRATCHDateProvider dateProvider) {
        this.timerFactory = timerFactory;
        this.driftManager = new SCRATCHTimerDriftManager(dateProvider);
    }

    @Override
    public void schedule(SCRATCHTimerCallback listener, long delayMs) {
        this.callback = listener;
        driftManager.setDelayMs(delayMs);
        scheduleNext();
    }

    private void scheduleNext() {
        if (isCancelled.get()) {
            return;
        }
        // When the last period ran later than a whole period, it is made up for at once.
        if (driftManager.setStartMomentAndGetShouldFireNow()) {
            notifyCallback();
        }
        SCRATCHTimer timer = timerFactory.createNew();
        currentTimer.set(timer);
        timer.schedule(new SCRATCHTimerCallback() {
            @Override
            public void onTimeCompletion() {
                driftManager.setCompleteMoment();
                notifyCallback();
                scheduleNext();
            }
        }, driftManager.getNextDelayMs());
        // A cancel that ran between the check above and the creation has to reach this timer too.
        if (isCancelled.get()) {
            timer.cancel();
        }
    }

    private void notifyCallback() {
        SCRATCHTimerCallback callback = this.callback;
        if (callback != null && !isCancelled.get()) {
            callback.onTimeCompletion();
        }
    }

    @Override
    public void cancel() {
        isCancelled.set(true);
        SCRATCHTimer timer = currentTimer.getAndSet(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void fire() {
        SCRATCHTimer timer = currentTimer.get();
        if (timer != null) {
            timer.fire();
        }
    }
}
