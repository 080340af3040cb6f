/*
 * Sets spacing around each cell of a RecyclerView grid by splitting the gap across columns so
 * every cell loses the same total width. The flags choose whether the outer edges also get
 * spacing; without them, only gaps between cells are set.
 */
package com.dralanor.coffeeshop.view.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeHorizontalEdges: Boolean = false,
    private val includeVerticalEdges: Boolean = false,
    private val oddLastItemIsSpread: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Each item counts as one span, so its column is its position modulo spanCount.
        val column = position % spanCount

        val itemCount = parent.adapter?.itemCount ?: 0

        when {
            includeHorizontalEdges || includeVerticalEdges -> {
                if (includeHorizontalEdges) {
                    // With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and
                    // 10/30, each totalling 40.
                    outRect.left = spacing - column * spacing / spanCount
                    if (oddLastItemIsSpread && column == 0 && position == itemCount - 1) {
                        // Last item alone in its row: use the same offset on both sides
                        outRect.right = outRect.left
                    } else {
                        outRect.right = (column + 1) * spacing / spanCount
                    }
                } else {
                    setHorizontalOffsetsWithoutEdge(outRect, column)
                }

                if (includeVerticalEdges) {
                    // Only the first row gets top spacing, so gaps between rows stay one spacing
                    // wide.
                    if (position < spanCount) {
                        outRect.top = spacing
                    }
                    outRect.bottom = spacing
                } else {
                    setVerticalOffsetsWithoutEdge(outRect, position)
                }
            }
            else -> {
                setHorizontalOffsetsWithoutEdge(outRect, column)
                setVerticalOffsetsWithoutEdge(outRect, position)
            }
        }
    }

    private fun setHorizontalOffsetsWithoutEdge(outRect: Rect, column: Int) {
        outRect.left = spacing * column / spanCount
        // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0, so inner gaps are 30.
        outRect.right = spacing - (column + 1) * spacing / spanCount
    }

    private fun setVerticalOffsetsWithoutEdge(outRect: Rect, position: Int) {
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
