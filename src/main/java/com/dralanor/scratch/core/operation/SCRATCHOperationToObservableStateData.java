/*
 * Turns a SCRATCHOperation into a cold observable of SCRATCHStateData. When connected, it emits a
 * pending state, ties the operation to the connection's subscription manager, subscribes to the
 * operation's finish event, and then starts the operation. The finish callback maps the result to
 * a success state, or to an error state that carries the optional default error data.
 */
package com.dralanor.scratch.core.operation;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHColdObservable;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Collections;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public final class SCRATCHOperationToObservableStateData<T> extends SCRATCHColdObservable<SCRATCHStateData<T>> {
    private final SCRATCHOperation<T> operation;
    @Nullable
    private final T defaultErrorData;

    private SCRATCHOperationToObservableStateData(SCRATCHOperation<T> operation, @Nullable T defaultErrorData) {
        this.operation = operation;
        this.defaultErrorData = defaultErrorData;
    }

    /**
     * Builds the adapter with no default error data, so error states carry null as their data.
     */
    public static <T> SCRATCHOperationToObservableStateData<T> from(SCRATCHOperation<T> operation) {
        return new SCRATCHOperationToObservableStateData<>(operation, null);
    }

    @ObjectiveCName("fromOperation:withDefaultErrorData:")
    public static <T> SCRATCHOperationToObservableStateData<T> fromWithDefaultErrorData(SCRATCHOperation<T> operation,
                                                                                        @Nullable T defaultErrorData) {
        return new SCRATCHOperationToObservableStateData<>(operation, defaultErrorData);
    }

    @Override
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        notifyEvent(SCRATCHStateData.createPending());
        // Adding the operation to the manager means cancelling the connection also cancels the
        // operation.
        subscriptionManager.add(operation);
        // The finish callback is registered before start, so it is in place for any result that
        // start produces.
        operation.didFinishEvent().subscribe(subscriptionManager, this, new OperationDidFinishCallback<>());
        operation.start();
    }

    /**
     * A result that is neither success, errors nor cancelled emits nothing.
     */
    private void processOperationResult(SCRATCHOperationResult<T> operationResult) {
        if (operationResult.isSuccess()) {
            notifyEvent(SCRATCHStateData.createSuccess(operationResult.getSuccessValue()));
        } else if (operationResult.hasErrors()) {
            notifyEvent(SCRATCHStateData.createWithErrors(operationResult.getErrors(), defaultErrorData));
        } else if (operationResult.isCancelled()) {
            // Cancellation is emitted as an error state holding the shared cancelled error, so
            // observers handle it like any other error.
            notifyEvent(SCRATCHStateData.createWithErrors(Collections.singletonList(SCRATCHCancelledError.sharedInstance()), defaultErrorData));
        }
    }

    /**
     * A static callback receives the observable as an argument instead of capturing it; the
     * subscribe call passes this as that argument.
     */
    @ParametersAreNonnullByDefault
    private static class OperationDidFinishCallback<T> implements SCRATCHConsumer2<SCRATCHOperationResult<T>, SCRATCHOperationToObservableStateData<T>> {
        @Override
        public void accept(SCRATCHOperationResult<T> t, SCRATCHOperationToObservableStateData<T> observable) {
            observable.processOperationResult(t);
        }
    }
}
