/*
 * Lays a RecyclerView out as a vertical grid whose number of columns follows the measured width.
 * Init reads an optional column width attribute and installs a one-span vertical
 * GridLayoutManager. On each measure with a positive column width, onMeasure reads the item
 * decoration at index 0. If that decoration implements ICalculateSpanCount, its getSpanCount
 * receives the measured width and the column width. Otherwise the width is divided by the column
 * width.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalratia.dinolearning.test.adapters.ICalculateSpanCount

@StabilityInferred(parameters = 0)
class AutofitRecyclerViewVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var manager: GridLayoutManager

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
        manager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = manager
    }

    fun getSpanCount(): Int {
        return manager.spanCount
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // the first item decoration may supply its own span calculation
            val decoration = getItemDecorationAt(0)
            val calculator = if (decoration is ICalculateSpanCount) decoration else null
            // Without such a decoration, a width of 1080 with a columnWidth of 360 gives 3
            // columns, and any width under 360 still gives 1.
            val spanCount = calculator?.getSpanCount(measuredWidth, columnWidth) ?: kotlin.math.max(1, measuredWidth / columnWidth)
            manager.spanCount = spanCount

        }
    }
}
