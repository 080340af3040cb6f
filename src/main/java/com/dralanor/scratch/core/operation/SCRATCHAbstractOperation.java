/*
 * Base for queued operations: start() adds the operation to its operation queue, whose call to
 * run() either reports cancellation or hands off to the subclass's internalRun(). Subclasses
 * finish through dispatchSuccess or the error and cancel helpers, all of which end in
 * dispatchResult. That method accepts one result until restart() clears the flag, sends errors
 * through the error handling strategy (which may ask for a retry), and otherwise posts a task on
 * the dispatch queue that emits the result on didFinishEvent and completes it. The cancel and
 * dispatched flags are atomics read across these threads.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * Abstract operation class to be used as a base of operations. This class handles real
 * operation start to seamlessly handle retry logic setup required from error handling strategy. All the concrete
 * implementation must implement the internalRun method to actually start the operation.
 * </p>
 * <p>
 * The result of every operation is dispatched using a dedicated queue. This queue can be changed using the method
 * setDispatchQueue. If the provided queue is null, the operation will dispatch the result on the synchronous queue.
 * </p>
 *
 * @param <S> Type of the success response value when operation is successfully executed.
 */
public abstract class SCRATCHAbstractOperation<S> implements SCRATCHOperation<S>,SCRATCHQueueTask, SCRATCHRestartable {
    private static final SCRATCHOperationError OPERATION_CANCELLED_ERROR = new SCRATCHError(0, "The operation has been cancelled.");

    protected final SCRATCHOperationQueue operationQueue;
    protected SCRATCHDispatchQueue dispatchQueue;

    protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;
    /**
     * Strategy outcome waiting to retry; both cancel() and the next dispatchResult cancel it so a
     * retry does not outlive a cancellation or a newer result.
     */
    protected SCRATCHErrorHandlingStrategy.Outcome pendingInRetryOutcome;

    protected SCRATCHBehaviorSubject<SCRATCHOperationResult<S>> didFinishEvent = SCRATCHObservables.behaviorSubject();

    protected AtomicBoolean isCancelledField = new AtomicBoolean(false);
    /**
     * Set by the first dispatchResult call and cleared only by restart(), so calling start() again
     * after a result leaves that run's result undelivered.
     */
    protected AtomicBoolean resultDispatched = new AtomicBoolean(false);

    protected Priority priority = Priority.NORMAL;

    public SCRATCHAbstractOperation(final SCRATCHOperationQueue operationQueue,
            final SCRATCHDispatchQueue dispatchQueue) {
        Validate.notNull(operationQueue);
        Validate.notNull(dispatchQueue);

        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        // Defaults to the shared dispatch-all-errors strategy until setErrorHandlingStrategy
        // replaces it; null is rejected there.
        this.errorHandlingStrategy = SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance();
    }

    @Override
    public void setErrorHandlingStrategy(final SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        Validate.notNull(errorHandlingStrategy);
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    @Override
    public void start() {
        // Only enqueues this operation; the queue calls run() later.
        operationQueue.add(this);
    }

    @Override
    public void restart() {
        // The flag is cleared before enqueuing so the rerun's dispatchResult can deliver; this
        // operation is handed to the strategy as its SCRATCHRestartable.
        resultDispatched.set(false);
        start();
    }

    @Override
    public void cancel() {
        isCancelledField.set(true);
        // Nothing is dispatched here; a cancelled result appears once run() or the delivery task
        // reads the flag.
        SCRATCHCancelableUtil.safeCancel(pendingInRetryOutcome);
    }

    @Override
    public void cleanupEventsAndCancel() {
        cleanupEvents();
        cancel();
    }

    public void cleanupEvents() {
        didFinishEvent.cleanupSubscriptions();
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<S>> didFinishEvent() {
        return didFinishEvent;
    }

    @Override
    public void run() {
        // Cancelled before the queue reached it, so internalRun is skipped and a cancelled result
        // is reported.
        if (isCancelledField.get()) {
            dispatchResult(createCancelledOperationResult());
            return;
        }

        internalRun();
    }

    /**
     * This method should run the real operation logic.
     */
    protected abstract void internalRun();

    protected abstract SCRATCHOperationResult<S> createEmptyOperationResult();

    @Override
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(final Priority priority) {
        this.priority = priority;
    }

    @Override
    public synchronized void setDispatchQueue(final SCRATCHDispatchQueue dispatchQueue) {
        // Unlike the constructor, which rejects null, this method maps null to the synchronous
        // queue.
        this.dispatchQueue = (dispatchQueue == null ? SCRATCHSynchronousQueue.getInstance() : dispatchQueue);
    }

    protected void dispatchOperationResultWithError(final SCRATCHOperationError error) {
        dispatchOperationResultWithErrors(Collections.singletonList(error));
    }

    protected void dispatchOperationResultWithErrors(final List<SCRATCHOperationError> errors) {
        dispatchResult(createOperationResultWithErrors(errors));
    }

    /**
     * The subclass supplies a blank result that is then filled with the errors, so error and
     * cancelled results keep the subclass's result type.
     */
    protected SCRATCHOperationResult<S> createOperationResultWithErrors(final List<SCRATCHOperationError> errors) {
        final SCRATCHOperationResult<S> errorOperationResult = createEmptyOperationResult();
        errorOperationResult.initializeWithErrors(errors);
        return errorOperationResult;
    }

    protected SCRATCHOperationResult<S> createCancelledOperationResult() {
        final SCRATCHOperationResult<S> cancelledOperationResult = createEmptyOperationResult();
        cancelledOperationResult.initializeAsCancelled();
        return cancelledOperationResult;
    }

    protected void dispatchCancelledOperationResult() {
        dispatchResult(createCancelledOperationResult());
    }

    protected void dispatchResult(final SCRATCHOperationResult<S> operationResult) {
        // getAndSet checks and marks in one atomic step, so if two threads dispatch at once only
        // one result proceeds and the other is dropped.
        if (!resultDispatched.getAndSet(true)) {

            // Cancel any pending outcome waiting for a retry decision
            if (pendingInRetryOutcome != null) {
                pendingInRetryOutcome.cancel();
            }
            // A new result replaces any retry still pending from an earlier failure.
            pendingInRetryOutcome = null;

            // Error handling
            if (operationResult.hasErrors()) {
                final SCRATCHErrorHandlingStrategy.Outcome
                        outcome = errorHandlingStrategy.generateOutcome(this, operationResult.getErrors());
                // Translated errors overwrite the originals on the same result object, so
                // subscribers see only the translated list.
                operationResult.initializeWithErrors(outcome.getTranslatedErrors());

                // On retry nothing is delivered and resultDispatched stays true, so a later result
                // gets through only after restart(); the outcome is kept so cancel() can stop it.
                if (outcome.shouldRetryExecution()) {
                    pendingInRetryOutcome = outcome;
                    outcome.retry();
                } else {
                    // The delivery task uses this operation's priority, so ExecutorQueue runs it
                    // in the matching pool.
                    dispatchQueue.add(new SCRATCHQueueTask() {
                        @Override
                        public Priority getPriority() {
                            return priority;
                        }

                        @Override
                        public void run() {
                            // Cancellation is read again at delivery: if cancel() ran after
                            // dispatch but before this task, subscribers get a cancelled result
                            // instead.
                            final SCRATCHOperationResult<S> callbackResult = isCancelledField.get() ? createCancelledOperationResult() : operationResult;
                            callDidFinishCallback(callbackResult);
                        }
                    });
                }
            } else {
                // Successful results skip the strategy but go through the same delivery with the
                // same late cancellation check.
                dispatchQueue.add(new SCRATCHQueueTask() {
                    @Override
                    public Priority getPriority() {
                        return priority;
                    }

                    @Override
                    public void run() {
                        final SCRATCHOperationResult<S> callbackResult = isCancelledField.get() ? createCancelledOperationResult() : operationResult;
                        callDidFinishCallback(callbackResult);
                    }
                });
            }
        }
    }

    protected void dispatchSuccess(final S successResponse) {
        dispatchResult(new SCRATCHOperationResultResponse<>(successResponse));
    }

    protected boolean isCancelled() {
        return isCancelledField.get();
    }

    /**
     * Emits the single result and then signals completion on the subject.
     */
    private void callDidFinishCallback(final SCRATCHOperationResult<S> operationResult) {
        didFinishEvent.notifyEvent(operationResult);
        didFinishEvent.dispatchOnCompleted();
    }
}
