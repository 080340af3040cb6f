/*
 * Test double for SCRATCHTimer that never waits on a real clock. Each timer records the callback
 * and delay passed to schedule and fires only when a test calls fire or
 * dispatchOnTimeCompletionEvent, or at once when the delay is non-positive or the dispatch flag is
 * set. A timer moves from STALE to RUNNING on schedule and then to CANCELLED or COMPLETED. The
 * nested Factory keeps every timer it creates and shares one fake date provider with them, so
 * advancing its time fires running timers in due-date order.
 */
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.date.SCRATCHFakeDateProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SCRATCHMockTimer implements SCRATCHTimer {

    private final SCRATCHDateProvider dateProvider;
    /**
     * When true, schedule completes the timer immediately, whatever the delay.
     */
    public boolean dispatchOnTimeCompletionEventWhenScheduling;
    public AtomicBoolean isScheduled = new AtomicBoolean();
    public TimerState currentState = TimerState.STALE;
    public SCRATCHTimerCallback scheduleCallback;
    public Long scheduleDelayMs;
    public int cancelMethodInvokeCount;
    /**
     * Clock time read at schedule; together with the delay it gives the due date.
     */
    private long scheduleMethodInvocationTimestamp;

    public SCRATCHMockTimer(SCRATCHDateProvider dateProvider) {
        this.dateProvider = dateProvider;
    }

    @Override
    public void schedule(SCRATCHTimerCallback scheduleCallback, long delayMs) {
        // A second schedule throws, so each mock timer runs at most one countdown.
        if (!isScheduled.compareAndSet(false, true)) {
            throw new RuntimeException("Can only invoke schedule() method once");
        }

        this.scheduleCallback = scheduleCallback;
        scheduleDelayMs = delayMs;
        currentState = TimerState.RUNNING;

        scheduleMethodInvocationTimestamp = dateProvider.now().getTime();

        // For example, a delay of 0 completes the timer and runs the callback before schedule
        // returns.
        if (dispatchOnTimeCompletionEventWhenScheduling || delayMs <= 0) {
            dispatchOnTimeCompletionEvent();
        }
    }

    @Override
    public void cancel() {
        // Counted on every call; a completed timer keeps COMPLETED, so tests can tell that it
        // finished before the cancel.
        cancelMethodInvokeCount++;
        if (currentState != TimerState.COMPLETED) {
            currentState = TimerState.CANCELLED;
        }
    }

    @Override
    public void fire() {
        dispatchOnTimeCompletionEvent();
    }

    public void dispatchOnTimeCompletionEvent() {
        // Firing a cancelled timer is ignored, while firing one that is STALE or already COMPLETED
        // fails the state check.
        if (currentState == TimerState.CANCELLED) {
            return;
        }

        Validate.isTrue(currentState == TimerState.RUNNING, String.format("Expected state: [%s], Current State: [%s]", TimerState.RUNNING, currentState));
        // State becomes COMPLETED before the callback runs, so a cancel made from inside the
        // callback does not change it.
        currentState = TimerState.COMPLETED;
        this.scheduleCallback.onTimeCompletion();
    }

    public long getScheduleDelayMs() {
        // Unboxes the delay, so calling this before schedule throws a NullPointerException.
        return scheduleDelayMs;
    }

    public Date completionScheduledDate() {
        // For example, scheduling at 1000 ms with a 250 ms delay gives a due date of 1250 ms.
        return new Date(scheduleMethodInvocationTimestamp + scheduleDelayMs);
    }

    public enum TimerState {
        STALE,
        RUNNING,
        CANCELLED,
        COMPLETED,
    }

    public static class Factory implements SCRATCHTimer.Factory {

        public final List<SCRATCHMockTimer> createdTimers = new ArrayList<>();
        private final SCRATCHFakeDateProvider dateProvider;
        public boolean dispatchOnTimeCompletionEventWhenScheduling;

        public Factory(SCRATCHFakeDateProvider dateProvider) {
            this.dateProvider = dateProvider;
        }

        public Factory() {
            this(new SCRATCHFakeDateProvider());
        }

        @Override
        public SCRATCHTimer createNew() {
            SCRATCHMockTimer result = new SCRATCHMockTimer(dateProvider);
            createdTimers.add(result);
            // Each new timer copies the factory's flag when created, so later changes to the flag
            // affect only timers created afterwards.
            result.dispatchOnTimeCompletionEventWhenScheduling = dispatchOnTimeCompletionEventWhenScheduling;
            return result;
        }

        public void fireAll() {
            // Fires every created timer, so each one must be running or cancelled to pass the
            // state check.
            for (SCRATCHMockTimer timer : createdTimers) {
                timer.fire();
            }
        }

        public void fireAllRunningTimers() {
            for (SCRATCHMockTimer timer : createdTimers) {
                if (timer.currentState == TimerState.RUNNING) {
                    timer.fire();
                }
            }
        }

        public void fireAllExpired() {
            Date now = dateProvider.now();
            SCRATCHMockTimer aTimer;
            // Fires due timers earliest first. A fired timer leaves RUNNING, so each pass picks
            // the next one, and the loop stops at the first timer due after now.
            while ((aTimer = findNextRunningTimer()) != null) {
                if (aTimer.completionScheduledDate().compareTo(now) <= 0) {
                    aTimer.fire();
                } else {
                    return;
                }
            }
        }

        private SCRATCHMockTimer findNextRunningTimer() {
            List<SCRATCHMockTimer> runningTimers = new ArrayList<>();
            for (SCRATCHMockTimer timer : createdTimers) {
                if (timer.currentState == TimerState.RUNNING) {
                    runningTimers.add(timer);
                }
            }

            // Sorted by due date; firstOrNull gives null when no timer is running.
            Collections.sort(runningTimers, new Comparator<SCRATCHMockTimer>() {
                @Override
                public int compare(SCRATCHMockTimer timer1, SCRATCHMockTimer timer2) {
                    return timer1.completionScheduledDate().compareTo(timer2.completionScheduledDate());
                }
            });
            return SCRATCHCollectionUtils.firstOrNull(runningTimers);
        }

        public void incrementTimeMilliseconds(long ms) {
            // Advances in steps that stop at each due date, so callbacks see the clock at their
            // own due time. For example, with timers due in 30 and 100 ms and ms of 50, a 30 ms
            // step fires the first timer, then a 20 ms step fires none, leaving the second
            // running.
            while (ms > 0) {
                SCRATCHMockTimer runningTimer = findNextRunningTimer();
                long timeToAdvanceInMs;
                if (runningTimer != null) {
                    timeToAdvanceInMs = Math.min(runningTimer.completionScheduledDate().getTime() - dateProvider.now().getTime(), ms);
                } else {
                    timeToAdvanceInMs = ms;
                }
                dateProvider.addMillis(timeToAdvanceInMs);
                fireAllExpired();
                ms -= timeToAdvanceInMs;
            }
        }

        public void incrementTime(SCRATCHDuration duration) {
            incrementTimeMilliseconds(duration.toMillis());
        }
    }
}
