/*
 * Maps a state data to its pending flag, using a single stateless instance that
 * SCRATCHMappers.isPending returns; the raw SCRATCHStateData parameter accepts any payload type.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataIsPendingMapper implements SCRATCHFunction<SCRATCHStateData, Boolean> {

    private static final SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance = new SCRATCHStateDataIsPendingMapper();

    private SCRATCHStateDataIsPendingMapper() {}

    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public Boolean apply(SCRATCHStateData data) {
        // Only isPending is read, and the input's data and errors are ignored.
        return data.isPending();
    }
}
