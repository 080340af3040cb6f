/*
 * Turns any input into text with String.valueOf, reusing one stateless instance for every input
 * type.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;

final class SCRATCHToStringMapper<T> implements SCRATCHFunction<T, String> {

    private static final SCRATCHFunction sharedInstance = new SCRATCHToStringMapper();

    private SCRATCHToStringMapper() {}

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHFunction<T, String> sharedInstance() {
        return sharedInstance;
    }

    @Nonnull
    @Override
    public String apply(T input) {
        // String.valueOf maps a null input to the string "null" rather than throwing.
        return String.valueOf(input);
    }
}
