/*
 * Predicate that is true when an input collection contains every one of a fixed set of expected
 * values.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
final class SCRATCHContainsAllMapper<T> implements SCRATCHFunction<Collection<? extends T>, Boolean> {
    private final Collection<T> expectedValues;

    SCRATCHContainsAllMapper(Collection<T> expectedValues) {

        // Copying into a HashSet drops duplicates and detaches the mapper from the caller's
        // collection; with no expected values, apply returns true for any input.
        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    @Nonnull
    public Boolean apply(Collection<? extends T> values) {
        return values.containsAll(expectedValues);
    }
}
