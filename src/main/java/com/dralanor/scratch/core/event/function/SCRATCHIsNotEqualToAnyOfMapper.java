/*
 * Predicate that is true when an input equals none of a fixed set of expected values.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnull;

@FieldsAreNonnullByDefault
final class SCRATCHIsNotEqualToAnyOfMapper<T> implements SCRATCHFunction<T, Boolean> {
    private final Collection<T> expectedValues;

    SCRATCHIsNotEqualToAnyOfMapper(@Nonnull Collection<T> expectedValues) {

        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    @Nonnull
    public Boolean apply(T value) {
        // This negates HashSet membership, so with no expected values every input, null included,
        // gives true.
        return !expectedValues.contains(value);
    }
}
