package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHCancelledError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHShallowOperation;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Collections;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHPromiseHelpers
{
    /**
     * Forwards the completion of a promise to a shallow operation result. This can be used to continue the promise resolution
     * and error path of a shallow operation.
     *
     * @see SCRATCHShallowOperation
     *
     * @param promise The promise to forward
     * @param destination The operation to forward the promise result or error to
     * @param subscriptionManager The subscription manager in which the operation will be added
     * @param <T> The promise result type
     */
    @ObjectiveCName("forwardPromise:toShallowOperation:using:")
    public static <T> void forwardPromiseToShallowOperation(SCRATCHPromise<T> promise,
            final SCRATCHShallowOperation<T> destination,
            SCRATCHSubscriptionManager subscriptionManager)
    {
        // Success is wrapped as a successful response. An error is wrapped as a response carrying
        // that single error, so the operation sees the usual error shape.
        promise.subscribe(subscriptionManager,
                new SCRATCHConsumer<T>() {
                    @Override
                    public void accept(T value) {
                        destination.dispatchResult(SCRATCHOperationResultResponse.createSuccessful(value));
                    }
                },
                new SCRATCHConsumer<SCRATCHOperationError>() {
                    @Override
                    public void accept(SCRATCHOperationError error) {
                        SCRATCHOperationResultResponse<T> result = new SCRATCHOperationResultResponse<>();
                        result.initializeWithErrors(Collections.singletonList(error));
                        destination.dispatchResult(result);
                    }
                });

        // Adding the destination to the manager lets it be cancelled together with the other
        // subscriptions in that manager.
        subscriptionManager.add(destination);
    }

    /**
     * Start an operation and convert it's result to a promise. The operation is added to the subscription manager before the
     * operation starts allowing the operation to be canceled. The operation result is observed using a single that is converted
     * in a Promise. The subscription manager is also used for this part of the pipeline to enable canceling.
     *
     * @param operation The operation to start
     * @param subscriptionManager The subscription manager in which the operation must be registered.
     * @param <T> The operation result type
     * @return The promise of the operation result
     */
    @ObjectiveCName("startOperationAndGetPromise:using:")
    public static <T> SCRATCHPromise<T> startOperationAndGetPromise(SCRATCHOperation<T> operation,
            SCRATCHSubscriptionManager subscriptionManager)
    {
        // The operation is registered before it starts and before the promise subscribes, so
        // cancelling the manager covers it from the very start.
        subscriptionManager.add(operation);

        // The subscription must be in place before start(). Otherwise an operation that finishes
        // synchronously would emit its result before anyone is listening.
        SCRATCHPromise<T> promise = promiseFromFirstOperationResult(operation.didFinishEvent(), subscriptionManager);

        operation.start();

        return promise;
    }

    /**
     * Create a promise from the first operation result provided by the operation result event source. The operation result
     * is observed using a single that is converted in a Promise.
     *
     * @param operationResultEvent The firstt operation result provided will be used
     * @param blockFreeSubscriptionManager The subscription manager used to subscribe to the operation result.
     * @param <T> The operation result type
     * @return The promise of the first operation result
     */
    @ObjectiveCName("fromFirstOperationResult:using:")
    public static <T> SCRATCHPromise<T> promiseFromFirstOperationResult(
            SCRATCHObservable<SCRATCHOperationResult<T>> operationResultEvent,
            SCRATCHSubscriptionManager blockFreeSubscriptionManager)
    {
        // Only the first result counts. A success resolves the promise; an error rejects it with
        // the first listed error. A result that is neither a success nor carries errors is treated
        // as cancellation and rejects with the shared cancelled error.
        return SCRATCHPromise
                .fromSingle(operationResultEvent.first(), blockFreeSubscriptionManager)
                .onSuccessReturn(new SCRATCHFunction<SCRATCHOperationResult<T>, SCRATCHPromise<T>>() {
                    @Override public SCRATCHPromise<T> apply(SCRATCHOperationResult<T> result) {
                        if (result.isSuccess()) {
                            return SCRATCHPromise.resolved(result.getSuccessValue());
                        } else if (result.hasErrors()) {
                            return SCRATCHPromise.rejected(SCRATCHCollectionUtils.first(result.getErrors()));
                        } else {
                            return SCRATCHPromise.rejected(SCRATCHCancelledError.sharedInstance());
                        }
                    }
                });
    }
}
