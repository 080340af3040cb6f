/*
 * Passes only non-null values. One stateless instance is shared, and sharedInstance returns it
 * typed for any element type.
 */
package com.dralanor.scratch.core.filter;

final class SCRATCHIsNotNullFilter<T> implements SCRATCHFilter<T> {
    private static final SCRATCHFilter sharedInstance = new SCRATCHIsNotNullFilter();

    private SCRATCHIsNotNullFilter() {
    }

    /**
     * The unchecked cast holds because passesFilter only compares the value with null.
     */
    @SuppressWarnings("unchecked")
    public static <T> SCRATCHFilter<T> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(T value) {
        return value != null;
    }
}
