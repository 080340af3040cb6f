package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Abstract class used to wire multiple operation. Usually, this class is used as an anonymous class.
 *
 * @param <InputT>  Type expected for the start value.
 * @param <OutputT> Type expected for the success value.
 */
public abstract class SCRATCHContinuation<InputT, OutputT> {
    /**
     * Collects every registered cancelable so a single cancel() call stops them all.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * Called with the result of the previous step of the continuation.
     *
     * @param result          Result of the previous step of the continuation.
     * @param resultDispatcher Interface to dispatch the result of the next step of the continuation.
     */
    public abstract void then(SCRATCHOperationResult<InputT> result, ResultDispatcher<OutputT> resultDispatcher);

    /**
     * Cancel cancelables registered using registerCancelable(SCRATCHCancelable)
     * or startOperationAndDispatchResult(SCRATCHOperation, ResultDispatcher).
     */
    public void cancel() {
        subscriptionManager.cancel();
    }

    /**
     * Dispatch the first operation result emitted by the observable to the resultDispatcher.
     * This method does not start the SCRATCHOperation.
     *
     * @param observable      Observable to subscribe to.
     * @param resultDispatcher Dispatcher used to callback the result of the operation when it has finished.
     */
    public void dispatchObservableOperationResult(final SCRATCHObservable<SCRATCHOperationResult<OutputT>> observable,
            final ResultDispatcher<OutputT> resultDispatcher) {
        Validate.notNull(observable);

        // first() limits delivery to one result even if the observable emits more.
        observable.first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<OutputT>>() {
            @Override
            public void onEvent(@Nonnull final SCRATCHObservable.Token token, final SCRATCHOperationResult<OutputT> operationResult) {
                resultDispatcher.dispatchResult(operationResult);
            }
        });
    }

    /**
     * Directly dispatch an observable's first value as a success to the resultDispatcher.
     * Note that errors will not be sent to the resultDispatcher as this observable has no way to express such a value.
     *
     * @param observable      Observable to subscribe to.
     * @param resultDispatcher Dispatcher used to callback the result of the operation when it has finished.
     */
    public void dispatchObservableAsSuccess(final SCRATCHObservable<OutputT> observable,
            final ResultDispatcher<OutputT> resultDispatcher) {
        Validate.notNull(observable);

        observable.first().subscribe(new SCRATCHObservable.Callback<OutputT>() {
            @Override
            public void onEvent(@Nonnull final SCRATCHObservable.Token token, final OutputT data) {
                resultDispatcher.dispatchSuccess(data);
            }
        });
    }

    /**
     * Wait for and dispatch the successful result of the observable state to the resultDispatcher for when the state reaches its
     * SUCCESS state.
     *
     * @param observableState SCRATCHObservableState to wait the success event for. Notice that this success event is dispatched only
     *                        one time. We will cancel our success subscription and we are responsible to create a new continuation for each
     *                        success event we want to receive.
     * @param resultDispatcher  resultDispatcher to dispatch the success event.
     */
    public void dispatchSuccessfulObservableState(final SCRATCHObservableStateImpl<OutputT> observableState,
            final ResultDispatcher<OutputT> resultDispatcher) {
        Validate.notNull(observableState);

        observableState.subscribeForSuccess(new SCRATCHObservable.Callback<SCRATCHStateData<OutputT>>() {
            @Override
            public void onEvent(@Nonnull final SCRATCHObservable.Token token, final SCRATCHStateData<OutputT> scratchStateData) {
                // The token is cancelled before dispatching, so later SUCCESS states do not
                // dispatch again; each continuation handles one success.
                token.cancel();
                resultDispatcher.dispatchResult(new SCRATCHOperationResultResponse<OutputT>(scratchStateData.getData()));
            }
        });
    }

    /**
     * Start an SCRATCHOperation and dispatch its result to the resultDispatcher to indicate its completion.
     *
     * @param operation Operation to setup.
     * @param resultDispatcher Dispatcher to call when the operation completes.
     */
    public void startOperationAndDispatchResult(final SCRATCHOperation<OutputT> operation, final ResultDispatcher<OutputT> resultDispatcher) {

        // Registered before start so that cancelling the continuation also cancels this operation.
        registerCancelable(operation);

        dispatchObservableOperationResult(operation.didFinishEvent(), resultDispatcher);

        // Start the operation last, otherwise, we could lose the result in the case
        // Where it would finish before we actually subscribed to its result.
        operation.start();
    }

    /**
     * Register a cancelable object to be cancelled when the overall continuation is cancelled.
     *
     * @param cancelable Cancelable to cancelled.
     */
    public void registerCancelable(final SCRATCHCancelable cancelable) {
        subscriptionManager.add(cancelable);
    }

    /**
     * Interface used to send a result to the next step of the continuation.
     *
     * @param <OutputT> Type expected for the success value.
     */
    public interface ResultDispatcher<OutputT> {
        /**
         * Dispatch the result to the resultDispatcher for the step of the continuation.
         *
         * @param operationResult Result of the operation (error / success).
         */
        void dispatchResult(SCRATCHOperationResult<OutputT> operationResult);

        /**
         * Dispatch a successful result to the resultDispatcher for the next step of the continuation.
         *
         * @param successValue Value received as a result of the operation.
         */
        void dispatchSuccess(OutputT successValue);

        /**
         * Dispatch a fatal error to the resultDispatcher for the next step of the operation.
         *
         * @param error Error that stopped the operation.
         */
        void dispatchError(SCRATCHOperationError error);

        /**
         * Dispatch a set of fatal errors to the resultDispatcher for the next step of the operation.
         *
         * @param errors List of errors that stopped the operation.
         */
        void dispatchErrors(List<SCRATCHOperationError> errors);
    }
}
