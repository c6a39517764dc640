package com.dalratia.dinolearning.test.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same spacing on all four sides of every item. It also computes grid spans on the basis
 * that each cell takes cellSize plus twice the spacing.
 */
class SimpleItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration(), ICalculateSpanCount {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing
        outRect.right = spacing
    }
    override fun getSpanCount(totalSize: Int, cellSize: Int): Int {
        // Integer division, at least one span: with spacing 8, cellSize 100 and totalSize 500, 500
        // / 116 gives 4.
        return maxOf(1, ((totalSize) / (spacing*2+cellSize)))
    }

    override fun getTotalSize(spanCount: Int, cellSize: Int): Int {
        // This is the inverse of getSpanCount: 4 spans of cellSize 100 with spacing 8 need 464.
        return (spacing*2+cellSize)*spanCount
    }
}
