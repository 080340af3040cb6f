/*
 * Passes a value only if it equals one of the expected values, which are held in a HashSet copy,
 * so the lookup uses equals and hashCode.
 */
package com.dralanor.scratch.core.filter;

import java.util.Collection;
import java.util.HashSet;

final class SCRATCHIsEqualToAnyOfFilter<T> implements SCRATCHFilter<T> {
    private final Collection<T> expectedValues;

    SCRATCHIsEqualToAnyOfFilter(Collection<T> expectedValues) {
        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    public boolean passesFilter(T value) {
        return expectedValues.contains(value);
    }
}
