/*
 * Stateless function that wraps each input, null included, with SCRATCHOptional.ofNullable.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHOptional;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHAsOptionalMapper<T> implements SCRATCHFunction<T, SCRATCHOptional<T>> {
    /**
     * One raw-typed instance serves every T; the unchecked cast in sharedInstance works because
     * apply keeps no state and never inspects T.
     */
    private static final SCRATCHFunction sharedInstance = new SCRATCHAsOptionalMapper();

    private SCRATCHAsOptionalMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFunction<T, SCRATCHOptional<T>> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public SCRATCHOptional<T> apply(T value) {
        return SCRATCHOptional.ofNullable(value);
    }
}
