/*
 * Maps a state data to its success flag, using one stateless instance that
 * SCRATCHMappers.isSuccess returns for inputs of any payload type.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataIsSuccessMapper implements SCRATCHFunction<SCRATCHStateData, Boolean> {

    private static final SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance = new SCRATCHStateDataIsSuccessMapper();

    private SCRATCHStateDataIsSuccessMapper() {}

    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public Boolean apply(SCRATCHStateData data) {
        // The answer comes from isSuccess alone, and the pending and error flags are not read
        // here.
        return data.isSuccess();
    }
}
