/*
 * Accepts a collection only if it holds every expected value. The expected values are copied into
 * a HashSet at construction, so later changes to the given collection do not affect the filter. An
 * empty expected set passes every collection.
 */
package com.dralanor.scratch.core.filter;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHContainsAllFilter<T> implements SCRATCHFilter<Collection<? extends T>> {
    private final Collection<T> expectedValues;

    SCRATCHContainsAllFilter(Collection<T> expectedValues) {
        this.expectedValues = new HashSet<>(expectedValues);
    }

    @Override
    public boolean passesFilter(Collection<? extends T> values) {
        return values.containsAll(expectedValues);
    }
}
