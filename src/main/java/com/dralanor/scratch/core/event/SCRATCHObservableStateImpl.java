package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.filter.SCRATCHFilters;
import com.dralanor.scratch.core.operation.SCRATCHCancelledError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Observable of the state of a value: pending, success with the value, or errors. The last state
 * is replayed to new subscribers.
 */
@ParametersAreNonnullByDefault
public class SCRATCHObservableStateImpl<T> extends SCRATCHObservableImpl<SCRATCHStateData<T>> {

    public SCRATCHObservableStateImpl() {
        super(true);
    }

    public void notifyPending() {
        notifyEvent(SCRATCHStateData.<T>createPending());
    }

    /**
     * null data is still a success, not an error.
     */
    public void notifySuccess(@Nullable T data) {
        notifyEvent(SCRATCHStateData.createSuccess(data));
    }

    public void notifyError(SCRATCHOperationError error) {
        notifyEvent(SCRATCHStateData.<T>createWithError(error, null));
    }

    public void notifyErrors(List<SCRATCHOperationError> errors) {
        notifyEvent(SCRATCHStateData.<T>createWithErrors(errors, null));
    }

    /**
     * A cancelled result is reported as an error state holding the shared cancelled error.
     */
    public void notifyResult(SCRATCHOperationResult<T> result) {
        // Success is checked first, then errors, then cancel. A result that is none of these
        // notifies nothing, so subscribers keep the previous state.
        if (result.isSuccess()) {
            notifySuccess(result.getSuccessValue());
        } else if (result.hasErrors()) {
            notifyErrors(result.getErrors());
        } else if (result.isCancelled()) {
            // Wrapped in a list so a cancel reaches subscribers like any other error state.
            notifyErrors(Collections.<SCRATCHOperationError>singletonList(SCRATCHCancelledError.sharedInstance()));
        }
    }

    /**
     * Only success states reach the callback.
     */
    @Nonnull
    public Token subscribeForSuccess(Callback<SCRATCHStateData<T>> callback) {
        return filter(SCRATCHFilters.isSuccess()).subscribe(callback);
    }

    /**
     * Only the first state that is not pending reaches the callback.
     */
    @Nonnull
    public Token subscribeOnceForNotPending(Callback<SCRATCHStateData<T>> callback) {
        // Pending states are skipped; the first success or error state ends the subscription.
        return filter(SCRATCHFilters.isNotPending()).subscribeOnce(callback);
    }
}
