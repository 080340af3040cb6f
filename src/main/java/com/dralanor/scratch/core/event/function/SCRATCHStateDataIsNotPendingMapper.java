/*
 * Maps a state data to the negation of its pending flag, so both a success and an error state give
 * true; SCRATCHMappers.isNotPending hands out its one shared instance.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataIsNotPendingMapper implements SCRATCHFunction<SCRATCHStateData, Boolean> {

    private static final SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance = new SCRATCHStateDataIsNotPendingMapper();

    private SCRATCHStateDataIsNotPendingMapper() {}

    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public Boolean apply(SCRATCHStateData data) {
        // For the same input this always gives the opposite of SCRATCHStateDataIsPendingMapper.
        return !data.isPending();
    }
}
