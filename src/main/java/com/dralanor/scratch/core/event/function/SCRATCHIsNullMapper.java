/*
 * Stateless function that reports whether its input is null.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;

final class SCRATCHIsNullMapper<T> implements SCRATCHFunction<T, Boolean> {
    private static final SCRATCHFunction sharedInstance = new SCRATCHIsNullMapper();

    private SCRATCHIsNullMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFunction<T, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(Object value) {
        return value == null;
    }
}
