/*
 * Reports whether a state data carries errors, using one shared stateless instance returned by
 * SCRATCHMappers.hasErrors; the raw SCRATCHStateData type lets it accept state data of any payload
 * type.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataHasErrorsMapper implements SCRATCHFunction<SCRATCHStateData, Boolean> {

    private static final SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance = new SCRATCHStateDataHasErrorsMapper();

    private SCRATCHStateDataHasErrorsMapper() {}

    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public Boolean apply(SCRATCHStateData data) {
        // The result comes from hasErrors alone, and the pending and success flags are not read
        // here.
        return data.hasErrors();
    }
}
