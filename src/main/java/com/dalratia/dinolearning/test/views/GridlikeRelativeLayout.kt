/*
 * Arranges a chosen number of children of a RelativeLayout as a centred grid of equal cells whose
 * shape follows the layout's aspect. Each onMeasure records the measured size and height-to-width
 * ratio. It then calls resizeChildren, which asks updateNxNy for the best columns-by-rows shape,
 * sizes every cell to fit both dimensions, places cells through left and top margins, and hides
 * surplus children. mSetChildCount changes the count and resizes at once if a size is already
 * known; otherwise the next measure pass does it.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.dalratia.dinolearning.R
import kotlin.math.abs
import kotlin.math.min

class GridlikeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * How many children form the grid; children past this index are set GONE.
     */
    private var mChildCount = 1
    /**
     * Child height divided by child width.
     */
    private var childHeightFactor = 1F
    /**
     * Layout height divided by width, refreshed on each measure and used as the target by
     * updateNxNy.
     */
    private var rootHeightFactor = 1F
    /**
     * Gap between neighbouring cells as a fraction of cell width, applied to both horizontal and
     * vertical gaps.
     */
    private var childMarginFactor: Float = 0.0F

    /**
     * Columns and rows last chosen by updateNxNy; they keep their previous values when the count
     * has no entry in possibleNxNy.
     */
    private var nx = 1
    private var ny = 1

    // Candidate grid shapes (columns, rows) for each supported child count
    private val possibleNxNy = mapOf(
        1 to( arrayOf(
            Pair(1, 1)
        )),
        2 to arrayOf(
            Pair(2, 1), Pair(1, 2)
        ),
        3 to arrayOf(
            Pair(3, 1), Pair(1, 3)
        ),
        4 to arrayOf(
            Pair(4, 1),
            Pair(2, 2),
            Pair(1, 4)
        ),
        5 to arrayOf(
            Pair(5, 1),
            Pair(1, 5)
        ),
        6 to arrayOf(
            Pair(6, 1),
            Pair(1, 6),
            Pair(2, 3),
            Pair(3, 2)
        ),
        7 to arrayOf(
            Pair(7, 1),
            Pair(1, 7)
        ),
        8 to arrayOf(
            Pair(8, 1),
            Pair(1, 8),
            Pair(2, 4),
            Pair(4, 2)
        ),
        9 to arrayOf(
            Pair(9, 1),
            Pair(1, 9),
            Pair(3, 3)
        ),
        10 to arrayOf(
            Pair(10, 1),
            Pair(1, 10),
            Pair(5, 2),
            Pair(2, 5)
        ),
        11 to arrayOf(
            Pair(11, 1),
            Pair(1, 11)
        ),
        12 to arrayOf(
            Pair(12, 1),
            Pair(1, 12),
            Pair(6, 2),
            Pair(2, 6),
            Pair(4, 3),
            Pair(3, 4)
        )
    )


    /**
     * Reads the ProportionalLayout attributes: the count defaults to 1, the child height factor to
     * 1 and the margin factor to 0.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProportionalLayout, 0, 0)
        mChildCount = a.getInt(R.styleable.ProportionalLayout_childCount, 1)
        childHeightFactor = a.getFloat(R.styleable.ProportionalLayout_childHeightProportion, 1F)
        childMarginFactor = a.getFloat(R.styleable.ProportionalLayout_childMarginsProportion, 0F)

        a.recycle()
    }

    private fun resizeChildren() {
        updateNxNy()

        // Cell width is the smaller of two limits: the width that fits nx cells plus nx-1 gaps
        // across, and the width whose scaled height fits ny rows plus gaps down. For 1000x600, a
        // 2x1 grid, margin 0.1 and height factor 1: 1000/2.1 ≈ 476 against 600, so cells are
        // 476x476.
        val optimalWeightProportion = min(
            mWidth / ((nx - 1) * childMarginFactor + nx),
            mHeight / ((ny - 1) * childMarginFactor + ny) / childHeightFactor
        )
        val cWidth = optimalWeightProportion.toInt()
        val cHeight = (optimalWeightProportion * childHeightFactor).toInt()

        for (y in 0..<ny) {
            // The top offset centres the block vertically, then steps by cell height plus gap; in
            // the example (600-476)/2 gives 62.
            val yMargin = ((mHeight - cHeight * ny - (ny - 1) * cWidth * childMarginFactor) * 0.5F + y * (cHeight + cWidth * childMarginFactor)).toInt()
            for (x in 0..<nx) {
                // Children are taken row by row, so at least nx*ny children must exist.
                val childLayoutParams = getChildAt(y * nx + x).layoutParams as LayoutParams
                childLayoutParams.width = cWidth
                childLayoutParams.height = cHeight
                // Only left and top margins are set; in the example the left offsets come out as 0
                // and 523, centring the pair.
                childLayoutParams.setMargins(
                    ((mWidth - cWidth * nx - (nx - 1) * cWidth * childMarginFactor) * 0.5F + x * (cWidth + cWidth * childMarginFactor)).toInt(),
                    yMargin,
                    0,
                    0
                )
                getChildAt(y * nx + x).layoutParams = childLayoutParams
            }
        }

        // Surplus children are hidden here but not shown again; mSetChildCount does that.
        if (mChildCount < childCount) {
            for (scrapChildIndex in mChildCount..(childCount - 1)) {
                getChildAt(scrapChildIndex).visibility = View.GONE
            }
        }
    }

    // Picks the grid shape whose aspect ratio is closest to the layout's own
    private fun updateNxNy() {
        if (possibleNxNy.containsKey(mChildCount)) {
            var minHeightDiff = -1F
            var bestMatch = Pair(1, 1)
            for (sizePair in possibleNxNy[mChildCount]!!) {
                // Each candidate's grid height over width, including the gaps and the child height
                // factor.
                val yMarkupFactor = (sizePair.second.toFloat() + (sizePair.second - 1.toFloat()) * childMarginFactor) * childHeightFactor
                val xMarkupFactor = sizePair.first.toFloat() + (sizePair.first - 1.toFloat()) * childMarginFactor
                val ratio =  yMarkupFactor / (xMarkupFactor)
                // The first candidate seeds the best match; minHeightDiff holds the best ratio so
                // far, not a difference.
                if (minHeightDiff < 0) {
                    minHeightDiff = ratio
                    bestMatch = sizePair
                }
                // The strict comparison keeps the earlier candidate on ties. With four children,
                // no margins and a square layout, the ratios 0.25, 1 and 4 pick 2x2.
                if (abs(rootHeightFactor - minHeightDiff) > abs(rootHeightFactor - ratio)) {
                    minHeightDiff = ratio
                    bestMatch = sizePair
                }
            }
            nx = bestMatch.first
            ny = bestMatch.second
        }
    }

    fun mSetChildCount(childCount: Int) {
        // Children that a smaller count hid are shown again; those that a caller hid stay hidden.
        for (i in mChildCount until min(childCount, this.childCount)) getChildAt(i).visibility = View.VISIBLE
        mChildCount = childCount
        // Counts below 1 are clamped to 1.
        if (mChildCount < 1) {
            mChildCount = 1
        }
        if (mWidth > 0 && mHeight > 0) {
            resizeChildren()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (mWidth > 0 && mHeight > 0) {
            rootHeightFactor = mHeight.toFloat() / mWidth
            // Layout params change before super.onMeasure, so RelativeLayout measures the children
            // at their new sizes.
            resizeChildren()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
