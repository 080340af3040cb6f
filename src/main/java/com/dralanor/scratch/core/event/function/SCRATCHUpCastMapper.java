/*
 * Widens a value to a supertype without changing it and returns the same reference; a single raw
 * instance is shared for every type pair.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;

final class SCRATCHUpCastMapper<T extends R, R> implements SCRATCHFunction<T, R> {

    private static final SCRATCHFunction sharedInstance = new SCRATCHUpCastMapper();

    private SCRATCHUpCastMapper() {}

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHFunction<? super T, T> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public R apply(T input) {
        // With erased generics this cast is not checked at run time, and only the generic bounds
        // at the call sites restrict the types.
        return (R) input;
    }
}
