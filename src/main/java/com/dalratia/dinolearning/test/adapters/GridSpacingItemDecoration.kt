/*
 * Sets the space around each cell of a grid from its column and row, which come from the adapter
 * position and span count. With includeEdge, every cell gets right and bottom space and the first
 * column and first row also get left and top space, so the outer edges are padded. Without it,
 * only the gaps between cells are spaced, leaving the last column and last row flush.
 */
package com.dalratia.dinolearning.test.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.views.IspanCount

class GridSpacingItemDecoration(
    override var spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration(), IspanCount {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // Counts rows from the adapter item count: 7 items over 3 spans
        // gives 6 / 3 + 1 = 3 rows.
        val rowCount = (state.itemCount - 1) / spanCount + 1

        // With 3 spans, position 5 lands in column 2 of row 1.
        val column: Int = position % spanCount // item column
        val row: Int = position / spanCount // item row
        outRect.left = if (
            includeEdge && column == 0
        ) horizontalSpacing else 0
        outRect.right = if (
            includeEdge
        ) horizontalSpacing else if (column == spanCount - 1) 0 else horizontalSpacing

        outRect.top = if (
            includeEdge && row == 0
        ) verticalSpacing else 0

        outRect.bottom = if (
            includeEdge
        ) verticalSpacing else if (row + 1 == rowCount) 0 else verticalSpacing
    }


}
