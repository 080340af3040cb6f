package com.dralanor.scratch.core.util;

import com.google.j2objc.annotations.ObjectiveCName;

/**
 * Receives the batched list changes of a diff; positions and counts describe the list as it stands
 * when each call is made.
 */
public interface SCRATCHListUpdateCallback {
    /**
     * Called when {@code count} number of items are inserted at the given position.
     *
     * @param position The position of the new item.
     * @param count    The number of items that have been added.
     */
    @ObjectiveCName("listUpdateCallbackOnInsertedAtPosition:count:")
    void onInserted(int position, int count);

    /**
     * Called when {@code count} number of items are removed from the given position.
     *
     * @param position The position of the item which has been removed.
     * @param count    The number of items which have been removed.
     */
    @ObjectiveCName("listUpdateCallbackOnRemovedAtPosition:count:")
    void onRemoved(int position, int count);

    /**
     * Called when an item changes its position in the list.
     *
     * @param fromPosition The previous position of the item before the move.
     * @param toPosition   The new position of the item.
     */
    @ObjectiveCName("listUpdateCallbackOnMovedFromPosition:toPosition:")
    void onMoved(int fromPosition, int toPosition);

    /**
     * Called when {@code count} number of items are updated at the given position.
     *
     * @param position The position of the item which has been updated.
     * @param count    The number of items which has changed.
     */
    @ObjectiveCName("listUpdateCallbackOnChangedAtPosition:count:payload:")
    void onChanged(int position, int count, Object payload);
}
