/*
 * Stateless filter, exposed as one shared instance, that passes an optional wrapper when it holds
 * a value, as reported by its own isPresent.
 */
package com.dralanor.scratch.core.filter;

import com.dralanor.scratch.core.event.SCRATCHOptional;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsPresentFilter<T> implements SCRATCHFilter<SCRATCHOptional<T>> {
    /**
     * Declared with a raw type so that this single instance can serve optionals of any value type.
     */
    private static final SCRATCHFilter sharedInstance = new SCRATCHIsPresentFilter<>();

    private SCRATCHIsPresentFilter() {
    }

    /**
     * The unchecked cast holds for any T because passesFilter only calls isPresent and never reads
     * the wrapped value.
     */
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFilter<SCRATCHOptional<T>> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final SCRATCHOptional<T> value) {
        // The optional itself must be non-null; only its contents may be absent.
        return value.isPresent();
    }
}
