/*
 * Base for functions that turn a state data into an observable stream of state data, so that a
 * success can start further work. apply wraps pending and error results in a single-value
 * observable, while a success is handed to the abstract processSuccess, which returns the
 * observable itself.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSingleValueObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
abstract public class SCRATCHSwitchMapStateDataMapper<T, U> implements SCRATCHFunction<SCRATCHStateData<T>, SCRATCHObservable<SCRATCHStateData<U>>> {
    /**
     * Payload given to the error output; it is null when the no-argument constructor is used.
     */
    @Nullable
    private final U defaultErrorData;

    public SCRATCHSwitchMapStateDataMapper() {
        this(null);
    }

    public SCRATCHSwitchMapStateDataMapper(@Nullable U defaultErrorData) {
        this.defaultErrorData = defaultErrorData;
    }

    @Nonnull
    @Override
    public final SCRATCHObservable<SCRATCHStateData<U>> apply(final SCRATCHStateData<T> stateData) {
        // Pending is checked before errors, so an input that is both pending and carrying errors
        // is reported as pending.
        if (stateData.isPending()) {
            return SCRATCHSingleValueObservable.from(processPending());
        } else if (stateData.hasErrors()) {
            return SCRATCHSingleValueObservable.from(processError(stateData));
        } else {
            return processSuccess(stateData.getData());
        }
    }

    @Nonnull
    protected SCRATCHStateData<U> processPending() {
        return SCRATCHStateData.createPending();
    }

    @Nonnull
    protected SCRATCHStateData<U> processError(final SCRATCHStateData<T> stateData) {
        return SCRATCHStateData.createWithErrors(stateData.getErrors(), defaultErrorData);
    }

    /**
     * Receives the possibly null payload of an input that is neither pending nor in error, and
     * must return a non-null observable of the resulting states.
     */
    @Nonnull
    protected abstract SCRATCHObservable<SCRATCHStateData<U>> processSuccess(@Nullable T data);
}
