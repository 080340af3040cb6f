/*
 * Base for functions that turn a state data of one payload type into one of another while keeping
 * its state: apply routes pending, success and error inputs to three protected hooks. Subclasses
 * supply applyForSuccess and may override the hooks, and errors are carried over with a fixed
 * fallback payload.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
abstract public class SCRATCHStateDataMapper<T, U> implements SCRATCHFunction<SCRATCHStateData<T>, SCRATCHStateData<U>> {
    /**
     * Payload placed in the output when the input is in error; it is null when the no-argument
     * constructor is used.
     */
    @Nullable
    private final U defaultErrorData;

    public SCRATCHStateDataMapper() {
        this(null);
    }

    public SCRATCHStateDataMapper(@Nullable U defaultErrorData) {
        this.defaultErrorData = defaultErrorData;
    }

    @Nonnull
    @Override
    public final SCRATCHStateData<U> apply(final SCRATCHStateData<T> stateData) {
        // Pending is tested first, so a pending input never reaches applyForSuccess even if it
        // also reports success or carries data.
        if (stateData.isPending()) {
            return processPending();
        } else if (stateData.isSuccess()) {
            return processSuccess(stateData.getData());
        } else {
            // Any input that is neither pending nor successful lands here.
            return processError(stateData);
        }
    }

    @Nonnull
    protected SCRATCHStateData<U> processPending() {
        return SCRATCHStateData.createPending();
    }

    /**
     * Called only for success inputs; the data may be null, and the returned value becomes the
     * payload of the output success.
     */
    protected abstract U applyForSuccess(@Nullable T data);

    @Nonnull
    protected SCRATCHStateData<U> processSuccess(@Nullable T data) {
        return SCRATCHStateData.createSuccess(applyForSuccess(data));
    }

    @Nonnull
    protected SCRATCHStateData<U> processError(final SCRATCHStateData<T> stateData) {
        // The input's errors are copied over, but its payload is dropped in favour of
        // defaultErrorData, because the output payload type U differs from T.
        return SCRATCHStateData.createWithErrors(stateData.getErrors(), defaultErrorData);
    }
}
