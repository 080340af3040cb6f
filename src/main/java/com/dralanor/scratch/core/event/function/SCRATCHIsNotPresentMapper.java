/*
 * Stateless function that maps a SCRATCHOptional to the negation of its isPresent.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHOptional;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsNotPresentMapper<T> implements SCRATCHFunction<SCRATCHOptional<T>, Boolean> {
    /**
     * One raw instance serves every T through the unchecked cast in sharedInstance; apply reads
     * only isPresent, so T never matters, and inputs are declared non-null.
     */
    private static final SCRATCHFunction sharedInstance = new SCRATCHIsNotPresentMapper();

    private SCRATCHIsNotPresentMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFunction<SCRATCHOptional<T>, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(SCRATCHOptional<T> optionalValue) {
        return !optionalValue.isPresent();
    }
}
