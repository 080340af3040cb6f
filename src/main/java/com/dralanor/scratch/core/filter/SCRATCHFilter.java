/*
 * Single-method predicate that decides whether a value passes a filter.
 */
package com.dralanor.scratch.core.filter;

import com.google.j2objc.annotations.ObjectiveCName;

public interface SCRATCHFilter<T> {
    @ObjectiveCName("passesFilter:")
    boolean passesFilter(T value);
}
