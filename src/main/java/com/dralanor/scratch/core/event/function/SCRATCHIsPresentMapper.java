/*
 * Stateless function that maps a SCRATCHOptional to its isPresent, the inverse of the not-present
 * mapper.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHOptional;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsPresentMapper<T> implements SCRATCHFunction<SCRATCHOptional<T>, Boolean> {
    /**
     * One raw instance serves every T; the unchecked cast in sharedInstance holds because apply
     * only calls isPresent on the optional it receives.
     */
    private static final SCRATCHFunction sharedInstance = new SCRATCHIsPresentMapper();

    private SCRATCHIsPresentMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFunction<SCRATCHOptional<T>, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(SCRATCHOptional<T> optionalValue) {
        return optionalValue.isPresent();
    }
}
