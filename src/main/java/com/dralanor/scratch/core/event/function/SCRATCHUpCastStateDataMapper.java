/*
 * Rebuilds a state data with a subtype payload as one with the supertype, keeping its state and
 * payload; one stateless instance is shared by SCRATCHMappers.upCastStateData. Each call builds a
 * new state data instead of casting the input.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHUpCastStateDataMapper<T> implements SCRATCHFunction<SCRATCHStateData<? extends T>, SCRATCHStateData<T>> {

    private static final SCRATCHFunction sharedInstance = new SCRATCHUpCastStateDataMapper();

    private SCRATCHUpCastStateDataMapper() {}

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHStateData<? extends T>, SCRATCHStateData<T>> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public SCRATCHStateData<T> apply(SCRATCHStateData<? extends T> data) {
        // The payload is read once up front so that every branch, including the pending and error
        // ones, carries it over to the result.
        final T dataValue = data.getData();

        // Pending takes priority over errors, in the same order as
        // SCRATCHSwitchMapStateDataMapper, and an input with neither flag becomes a success.
        if (data.isPending()) {
            return SCRATCHStateData.createPending(dataValue);
        } else if (data.hasErrors()) {
            return SCRATCHStateData.createWithErrors(data.getErrors(), dataValue);
        }

        // Reached only when the input is neither pending nor has errors; isSuccess itself is not
        // read.
        return SCRATCHStateData.createSuccess(dataValue);
    }
}
