/*
 * Stateless function that reports whether its input is non-null.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;

final class SCRATCHIsNotNullMapper<T> implements SCRATCHFunction<T, Boolean> {
    private static final SCRATCHFunction sharedInstance = new SCRATCHIsNotNullMapper();

    private SCRATCHIsNotNullMapper() {
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFunction<T, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(Object value) {
        return value != null;
    }
}
