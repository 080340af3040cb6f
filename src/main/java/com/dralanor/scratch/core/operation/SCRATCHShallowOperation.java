/*
 * Acts as an operation whose result is pushed in by callers: start does nothing, and success,
 * errors or cancellation all go through dispatchResult. Only the first result is kept, through a
 * compare-and-set. It is emitted on the finish subject, after which that subject's subscriptions
 * and every registered cancelable are cleaned up. Cancel first cancels the registered cancelables
 * and then dispatches a cancelled result, which is dropped if another result came first.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shallow operation is a basic SCRATCHOperation that doesn't execute any actions.
 *
 * Its result is dispatched manually through the dispatch methods; only the first dispatched result is kept.
 */
public class SCRATCHShallowOperation<T> implements SCRATCHOperation<T> {

    protected SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinishEvent = SCRATCHObservables.behaviorSubject();
    /**
     * Null until a result is dispatched; afterwards it holds the first result.
     */
    private AtomicReference<SCRATCHOperationResult<T>> dispatchedResult = new AtomicReference<>();

    /**
     * Registered cancelables are cancelled on cancel, on cleanupEventsAndCancel, or once a result
     * is dispatched.
     */
    public void registerCancelable(SCRATCHCancelable cancelable) {
        subscriptionManager.add(cancelable);
    }

    @Override
    public void start() {
        /*
            Nothing to start. The result is dispatched as soon as one of the dispatch methods is called.
        */
    }

    @Override
    public void cancel() {
        subscriptionManager.cancel();
        SCRATCHOperationResultResponse<T> operationResultCancellable = new SCRATCHOperationResultResponse<>();
        operationResultCancellable.initializeAsCancelled();
        dispatchResult(operationResultCancellable);
    }

    @Override
    public void cleanupEventsAndCancel() {
        // Removes subscribers and cancels registered work without dispatching any result, so
        // dispatchedResult stays unset.
        didFinishEvent.cleanupSubscriptions();
        subscriptionManager.cancel();
    }

    public void dispatchSuccess(T successResult) {
        dispatchResult(new SCRATCHOperationResultResponse<>(successResult));
    }

    public void dispatchError(SCRATCHOperationError error) {
        dispatchErrors(Collections.singletonList(error));
    }

    public void dispatchErrors(List<SCRATCHOperationError> errors) {
        dispatchResult(new SCRATCHOperationResultResponse<T>(errors));
    }

    public void dispatchResult(SCRATCHOperationResult<T> result) {
        // Only the first call sees null. For example, dispatchSuccess followed by cancel emits the
        // success, and the cancelled result fails the compare-and-set and is dropped.
        if (dispatchedResult.compareAndSet(null, result)) {
            didFinishEvent.notifyEvent(result);
            // No further result can be emitted, so the subscribers are released right after the
            // single notification.
            didFinishEvent.cleanupSubscriptions();
            subscriptionManager.cancel();
        }
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() {
        return didFinishEvent;
    }

    @Override
    public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        // Always throws; this operation has no error handling strategy.
        throw new UnsupportedOperationException("Error handling strategy not supported by SCRATCHShallowOperation");
    }

    @Override
    public void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
        // Always throws; the delivery queue is chosen when subscribing to didFinishEvent.
        throw new UnsupportedOperationException("Unsupported: Please specify dispatch queue to use when registering to 'didFinish().subscribe()'");
    }
}
