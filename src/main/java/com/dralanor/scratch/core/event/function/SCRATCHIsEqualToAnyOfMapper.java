/*
 * Predicate that is true when an input equals one of a fixed set of expected values.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnull;

@FieldsAreNonnullByDefault
final class SCRATCHIsEqualToAnyOfMapper<T> implements SCRATCHFunction<T, Boolean> {
    private final Collection<T> expectedValues;

    SCRATCHIsEqualToAnyOfMapper(@Nonnull Collection<T> expectedValues) {
        // Membership uses the copy's hashCode and equals; a null input matches only if null was
        // among the expected values.
        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    @Nonnull
    public Boolean apply(T value) {
        return expectedValues.contains(value);
    }
}
