/*
 * Predicate that is true when an input collection contains at least one of a fixed set of expected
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
final class SCRATCHContainsAnyOfMapper<T> implements SCRATCHFunction<Collection<? extends T>, Boolean> {
    private final Collection<T> expectedValues;

    SCRATCHContainsAnyOfMapper(Collection<T> expectedValues) {

        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    @Nonnull
    public Boolean apply(Collection<? extends T> values) {
        // The loop stops at the first match: with expected {a, b} and input [c, b] it returns true
        // on b, and with no expected values it returns false.
        for (T value : expectedValues) {
            if (values.contains(value)) {
                return true;
            }
        }

        return false;
    }
}
