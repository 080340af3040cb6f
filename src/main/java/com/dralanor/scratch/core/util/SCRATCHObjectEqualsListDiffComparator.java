package com.dralanor.scratch.core.util;

import com.dralanor.scratch.core.SCRATCHObjectUtils;

/**
 * Items are the same, with the same content, when they are equal.
 */
class SCRATCHObjectEqualsListDiffComparator<T> implements SCRATCHListDiffTransformerComparator<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return SCRATCHObjectUtils.nullSafeObjectEquals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return SCRATCHObjectUtils.nullSafeObjectEquals(oldItem, newItem);
    }
}
