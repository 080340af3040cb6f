/*
 * Produces an observable of increasing indexes driven by one-shot timers. Connect creates a
 * Ticker, registers it with the subscription manager so it is cancelled with the connection, and
 * schedules index 0. Each timer callback emits its index through notifyEvent and only then
 * schedules the next index, so values come strictly one after another and each delay is counted
 * from the previous emission. The Ticker's cancelled flag and current timer are the state shared
 * between the timer callback and cancel.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallback;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Emits 0, 1, 2... once connected; the time selector gives, for each index, the delay to wait
 * before emitting it.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
class SCRATCHIntervalObservable extends SCRATCHColdObservable<Integer> {
    private final SCRATCHFunction<Integer, SCRATCHDuration> timeSelector;
    private final SCRATCHTimer.Factory timerFactory;

    SCRATCHIntervalObservable(SCRATCHFunction<Integer, SCRATCHDuration> timeSelector, SCRATCHTimer.Factory timerFactory) {
        super(false, null);
        this.timeSelector = timeSelector;
        this.timerFactory = timerFactory;
    }

    @Override
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        Ticker ticker = new Ticker();
        // The ticker is added before its first timer starts, so cancelling the connection reaches
        // it from the very first tick.
        subscriptionManager.add(ticker);
        ticker.scheduleTick(0);
    }

    /**
     * Runs the timers of one connection, until cancelled.
     */
    private class Ticker implements SCRATCHCancelable {
        /**
         * Set once by cancel and never reset; it is checked before creating a timer and again
         * inside the callback, because a timer can fire after cancel has begun.
         */
        private final AtomicBoolean isCancelled = new AtomicBoolean();
        /**
         * Holds only the latest timer, since earlier ones have already fired; cancel needs only
         * this one.
         */
        private final AtomicReference<SCRATCHTimer> currentTimer = new AtomicReference<>();

        void scheduleTick(final int index) {
            if (isCancelled.get()) {
                return;
            }
            // A new timer for each tick, with the delay the time selector gives for this index.
            // For example, with a SimpleTimeSelector of 1 s initial delay and 5 s period, index 0
            // waits 1 s, and index 1 waits 5 s after index 0 is emitted.
            SCRATCHTimer timer = timerFactory.createNew();
            currentTimer.set(timer);
            timer.schedule(new SCRATCHTimerCallback() {
                @Override
                public void onTimeCompletion() {
                    // Without this recheck, a cancel that lands between scheduling and firing
                    // would still let one more value out and start another timer.
                    if (!isCancelled.get()) {
                        notifyEvent(index);
                        scheduleTick(index + 1);
                    }
                }
            }, timeSelector.apply(index).toMillis());
        }

        @Override
        public void cancel() {
            isCancelled.set(true);
            // getAndSet(null) hands the timer to a single caller, so a second cancel finds null
            // and does nothing more.
            SCRATCHTimer timer = currentTimer.getAndSet(null);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Waits the initial delay before the first value and the period before each of the others.
     */
    @FieldsAreNonnullByDefault
    static class SimpleTimeSelector implements SCRATCHFunction<Integer, SCRATCHDuration> {
        private final SCRATCHDuration initialDelay;
        private final SCRATCHDuration period;

        private SimpleTimeSelector(SCRATCHDuration initialDelay, SCRATCHDuration period) {
            this.initialDelay = initialDelay;
            this.period = period;
        }

        static Builder configure() {
            return new Builder();
        }

        @Override
        public SCRATCHDuration apply(Integer index) {
            // Only index 0 gets the initial delay: apply(0) gives initialDelay, while apply(1) and
            // apply(3) both give period.
            return index == 0 ? initialDelay : period;
        }

        static class Builder {
            @Nullable
            private SCRATCHDuration initialDelay;
            @Nullable
            private SCRATCHDuration period;

            Builder initialDelay(SCRATCHDuration initialDelay) {
                this.initialDelay = initialDelay;
                return this;
            }

            Builder period(SCRATCHDuration period) {
                this.period = period;
                return this;
            }

            /**
             * A duration that was never set is passed on as null.
             */
            SimpleTimeSelector build() {
                return new SimpleTimeSelector(initialDelay, period);
            }
        }
    }
}
