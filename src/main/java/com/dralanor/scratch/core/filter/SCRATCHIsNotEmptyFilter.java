/*
 * Stateless filter, exposed as one shared instance, that passes a collection only when it holds at
 * least one element.
 */
package com.dralanor.scratch.core.filter;

import java.util.Collection;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsNotEmptyFilter<T> implements SCRATCHFilter<Collection<? extends T>> {
    /**
     * Declared with a raw type so that this single instance can serve every element type T.
     */
    private static final SCRATCHFilter sharedInstance = new SCRATCHIsNotEmptyFilter<>();

    private SCRATCHIsNotEmptyFilter() {
    }

    /**
     * The unchecked cast holds for any T because passesFilter only calls isEmpty, which never
     * reads the elements.
     */
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFilter<Collection<? extends T>> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final Collection<? extends T> value) {
        // The collection must be non-null; isEmpty is called on it directly.
        return !value.isEmpty();
    }
}
