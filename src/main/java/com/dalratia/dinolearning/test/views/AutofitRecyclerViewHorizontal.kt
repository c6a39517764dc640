/*
 * Lays a RecyclerView out as a horizontal grid whose number of rows follows the view's measured
 * height. The init block reads an optional column width from the XML attributes and installs a
 * one-span horizontal GridLayoutManager. Each measure pass then resets the span count from that
 * width, so getSpanCount returns 1 until a measure runs with a positive column width.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class AutofitRecyclerViewHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var manager: GridLayoutManager

    /**
     * This stays -1 when there are no attrs or the attribute is missing, and onMeasure then leaves
     * the span count at 1.
     */
    private var columnWidth = -1

    init {

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, intArrayOf(
                android.R.attr.columnWidth
            ))
            columnWidth = styledAttributes.getDimensionPixelSize(0, -1)
            styledAttributes.recycle()
        }

        manager = GridLayoutManager(context, 1)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager = manager
    }

    fun getSpanCount(): Int {
        return manager.spanCount
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // For example, a measuredHeight of 900 with a columnWidth of 300 gives 3 rows, and a
        // height of 200 gives 0, which is raised to 1.
        if (columnWidth > 0) {
            // horizontal grid: spans are laid out along the height
            val spanCount = Math.max(1, measuredHeight / columnWidth)
            manager.spanCount = spanCount

        }
    }
}
