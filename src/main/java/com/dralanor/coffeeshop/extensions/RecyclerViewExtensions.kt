/*
 * RecyclerView helpers for dividers, scrolling to the top, clearing decorations, visiting the
 * items on screen and toggling change animations.
 */
package com.dralanor.coffeeshop.extensions

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView.addSimpleDrawableDivider(@DrawableRes drawableResId: Int, orientation: Int = RecyclerView.VERTICAL) {
    val divider = DividerItemDecoration(this.context, orientation)
    context.resDrawable(drawableResId)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

fun RecyclerView.resetScrollPosition() {
    scrollToPosition(0)
}

fun RecyclerView.removeAllItemDecorators() {
    // Removing index 0 until the count reaches zero avoids skipping entries as the remaining
    // indices shift down.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * Does nothing unless the adapter is a ListAdapter and the layout manager is a
 * LinearLayoutManager. With no visible items both positions are -1, so the range -1..-1 is
 * filtered out; with items 3 to 6 showing, the function gets currentList[3] through
 * currentList[6].
 */
fun <T> RecyclerView.forEachVisibleItem(function: (item: T) -> Unit) {
    multiLet(adapter as? ListAdapter<T, *>, layoutManager as? LinearLayoutManager) { safeAdapter, safeLayoutManager ->
        val firstVisibleItemPosition = safeLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = safeLayoutManager.findLastVisibleItemPosition()

        (firstVisibleItemPosition..lastVisibleItemPosition)
                .filter { it >= 0 }
                .forEach { index ->
                    safeAdapter.currentList[index]?.let(function)
                }
    }
}

/**
 * Reads false, and ignores writes, when the item animator is not a SimpleItemAnimator, including
 * when it is null.
 */
var RecyclerView.supportsChangeAnimation
    get() = (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations ?: false
    set(value) {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = value
    }
