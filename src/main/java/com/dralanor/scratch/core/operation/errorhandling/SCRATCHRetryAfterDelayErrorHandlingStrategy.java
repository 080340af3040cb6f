/*
 * Retries a failed operation after growing delays until a retry budget runs out. Each
 * generateOutcome call spends one unit of the budget and consumes the next delay. It then returns
 * a SCRATCHDispatchErrorsOutcome once the budget is exhausted or shouldRetryForErrors refuses.
 * Otherwise it returns a RetryAfterDelayOutcome, whose retry() reports the errors, waits on a
 * timer and then restarts the operation. The two counters live on the strategy, so every outcome
 * it produces shares them, and the shown code never resets them.
 */
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SCRATCHRetryAfterDelayErrorHandlingStrategy extends SCRATCHAbstractErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy {
    /**
     * Sentinel value: a budget equal to this is never decremented and never counts as reached.
     */
    public static final int NO_MAXIMUM_RETRY_COUNT_LIMIT = Integer.MAX_VALUE;
    private static final int NO_RETRY_DELAY = 0;
    /**
     * 5000 ms.
     */
    protected final static int DEFAULT_RETRY_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(5);
    protected final SCRATCHTimer.Factory timerFactory;
    /**
     * A starting value of 2 becomes 1 and then 0 over two retries; the third failure drives it to
     * -1 and is dispatched instead.
     */
    private int remainingRetryCount;
    private List<Integer> timeToWaitBeforeRetriesInMs = new ArrayList<>();
    /**
     * Advances on every generateOutcome call, including calls that end in dispatch, and selects
     * the delay index.
     */
    private int currentRetryCount = 0;

    public SCRATCHRetryAfterDelayErrorHandlingStrategy(int remainingRetryCount, SCRATCHTimer.Factory timerFactory) {
        this.remainingRetryCount = remainingRetryCount;
        this.timerFactory = timerFactory;
        prepareIncrementalDelayBeforeRetries();
    }

    private void prepareIncrementalDelayBeforeRetries() {
        timeToWaitBeforeRetriesInMs.clear();
        // Default delays in order: 5000, 10000, 20000, 30000 and 60000 ms.
        timeToWaitBeforeRetriesInMs.add(DEFAULT_RETRY_DELAY_MS);
        timeToWaitBeforeRetriesInMs.add(DEFAULT_RETRY_DELAY_MS * 2);
        timeToWaitBeforeRetriesInMs.add(DEFAULT_RETRY_DELAY_MS * 4);
        timeToWaitBeforeRetriesInMs.add(DEFAULT_RETRY_DELAY_MS * 6);
        timeToWaitBeforeRetriesInMs.add(DEFAULT_RETRY_DELAY_MS * 12);
    }

    @Override
    public Outcome generateOutcome(final SCRATCHRestartable restartable, final List<SCRATCHOperationError> errors) {
        if (remainingRetryCount != SCRATCHRetryAfterDelayErrorHandlingStrategy.NO_MAXIMUM_RETRY_COUNT_LIMIT) {
            remainingRetryCount--;
        }

        // Computed before the limit check, so the delay index advances even when no retry follows.
        int delayInMs = getNextRetryDelayInMs(errors);

        if (maximumRetryLimitReached() || !shouldRetryForErrors(errors)) {
            return new SCRATCHDispatchErrorsOutcome(restartable, errors, this);
        }

        return createOutcome(restartable, errors, this, timerFactory, delayInMs);
    }

    protected Outcome createOutcome(final SCRATCHRestartable restartable, final List<SCRATCHOperationError> errors, final RetryListener retryListener, final SCRATCHTimer.Factory timerFactory, final int delayInMs) {
        return new RetryAfterDelayOutcome(restartable, errors, this, timerFactory, delayInMs);
    }

    private boolean maximumRetryLimitReached() {
        return remainingRetryCount != SCRATCHRetryAfterDelayErrorHandlingStrategy.NO_MAXIMUM_RETRY_COUNT_LIMIT && remainingRetryCount < 0;
    }

    /**
     * Set a list of retry delays.
     * Each attempt will use the delay from this list, if the current retry count is higher than the list size, the last one is used
     * Default implementation:
     * First retry will be DEFAULT_RETRY_DELAY_MS
     * Second retry will be DEFAULT_RETRY_DELAY_MS * 2
     * Third retry will be DEFAULT_RETRY_DELAY_MS * 4
     * Fourth retry will be DEFAULT_RETRY_DELAY_MS * 6
     * Fifth & more will be DEFAULT_RETRY_DELAY_MS * 12
     *
     * @param timeToWaitBeforeRetriesInMs List of milliseconds to wait before more retries
     */
    @SuppressWarnings("unused")
    public void setTimeToWaitBeforeRetriesInMs(final List<Integer> timeToWaitBeforeRetriesInMs) {
        // Stores the caller's list itself, without copying it. The list must be non-empty, because
        // an empty list makes the index -1 and get throws.
        this.timeToWaitBeforeRetriesInMs = timeToWaitBeforeRetriesInMs;
    }

    @SuppressWarnings("unused")
    protected int getNextRetryDelayInMs(final List<SCRATCHOperationError> errors) {
        // Clamps to the last entry: with five delays and currentRetryCount 7 the index is 4,
        // giving 60000 ms by default.
        int retryCount = currentRetryCount >= timeToWaitBeforeRetriesInMs.size() ? timeToWaitBeforeRetriesInMs.size() - 1 : currentRetryCount;
        incrementCurrentRetryCount();
        return timeToWaitBeforeRetriesInMs.get(retryCount);
    }

    protected int getNextRetryDelayInMs() {
        return getNextRetryDelayInMs(null);
    }

    /**
     * Final so that subclasses overriding the delay lookup can still advance the shared counter.
     */
    protected final void incrementCurrentRetryCount() {
        this.currentRetryCount++;
    }

    /**
     * Hook for subclasses; returning false turns this failure into a dispatch outcome.
     */
    protected boolean shouldRetryForErrors(@SuppressWarnings("unused") final List<SCRATCHOperationError> errors) {
        return true;
    }

    public static class RetryAfterDelayOutcome extends Outcome {
        private final SCRATCHTimer.Factory timerFactory;
        private final long timeToWaitBeforeRetryInMs;
        private SCRATCHTimer delayedRetryTimer;

        public RetryAfterDelayOutcome(final SCRATCHRestartable restartable, final List<SCRATCHOperationError> errors, final RetryListener retryListener, final SCRATCHTimer.Factory timerFactory, final int delayInMs) {
            super(restartable, errors, retryListener);
            // Marks this outcome as one that will rerun the operation.
            setShouldRetryExecution(true);
            this.timerFactory = timerFactory;
            this.timeToWaitBeforeRetryInMs = delayInMs;
        }

        @Override
        public void retry() {
            super.retry();

            // A zero delay or a missing timer factory skips the timer, and the operation restarts
            // immediately.
            if (timeToWaitBeforeRetryInMs != NO_RETRY_DELAY && timerFactory != null) {
                // Each Outcome has at most one pending timer; calling retry again while one is
                // pending fails this check.
                Validate.isTrue(delayedRetryTimer == null, "DelayedRetryTimer should be null");
                delayedRetryTimer = timerFactory.createNew();
                // When the timer fires, the operation is either restarted or, if a subclass still
                // wants to wait, retry() runs again.
                delayedRetryTimer.schedule(new SCRATCHTimerCallback() {
                    @Override
                    public void onTimeCompletion() {
                        // When a subclass asks to delay further, clears the fired timer and calls
                        // retry again.
                        if (shouldDelayExecution()) {
                            // Clearing the field lets the Validate check pass on the nested retry.
                            // That call schedules another wait of the same length and does not
                            // report the errors again, because errorsNotified is already set.
                            delayedRetryTimer = null;
                            retry();
                        } else {
                            // restart() cancels the subscription manager, which includes this
                            // fired timer, then reruns the restartable once.
                            restart();
                        }
                    }
                }, timeToWaitBeforeRetryInMs);
                // Registering the timer means cancel() or restart() on this outcome also stops a
                // pending delay.
                subscriptionManager.add(delayedRetryTimer);
            } else {
                restart();
            }
        }

        /**
         * Cancels the pending delay timer; the field keeps its reference.
         */
        protected void pauseTimer() {
            SCRATCHCancelableUtil.safeCancel(delayedRetryTimer);
        }

        /**
         * Subclass hook checked each time the timer fires; returning true postpones the restart by
         * another full delay.
         */
        protected boolean shouldDelayExecution() {
            return false;
        }

    }
}
