package com.dralanor.scratch.core.util;

/**
 * Tells whether two items are the same item, and whether a same item kept its content.
 */
public interface SCRATCHListDiffTransformerComparator<T> {
    boolean areItemsTheSame(T oldItem, T newItem);

    boolean areContentsTheSame(T oldItem, T newItem);
}
