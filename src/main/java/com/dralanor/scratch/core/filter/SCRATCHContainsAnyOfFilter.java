/*
 * Accepts a collection if it holds at least one expected value, taken from a HashSet copy made at
 * construction.
 */
package com.dralanor.scratch.core.filter;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHContainsAnyOfFilter<T> implements SCRATCHFilter<Collection<? extends T>> {
    private final Collection<T> expectedValues;

    SCRATCHContainsAnyOfFilter(Collection<T> expectedValues) {
        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    public boolean passesFilter(Collection<? extends T> values) {
        // Returns at the first match: expected {a, b} with values [c, b] passes at b. An empty
        // expected set never passes.
        for (T value : expectedValues) {
            if (values.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
