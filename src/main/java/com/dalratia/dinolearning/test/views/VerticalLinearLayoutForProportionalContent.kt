/*
 * A vertical LinearLayout that shows a configurable number of its children and spaces them with
 * margins derived from its own measured size. The count, height proportion and margin proportion
 * come from ProportionalLayout XML attributes. Each measure pass, and each mSetChildCount call
 * once a size is known, recomputes the margins before LinearLayout measures the children.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import com.dalratia.dinolearning.R

class VerticalLinearLayoutForProportionalContent @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null
): LinearLayout(context, attrs) {

    private var mWidth = 0
    private var mHeight = 0
    private var mChildCount = 1
    private var childHeightFactor = 1f
    private var childMarginFactor = 0f

    init {

        context.obtainStyledAttributes(
            attrs, R.styleable.ProportionalLayout,
            0, 0
        ).apply {
            // Defaults are one child, height proportion 1 and no margins.
            mChildCount = getInt(R.styleable.ProportionalLayout_childCount, 1)
            childHeightFactor = getFloat(
                R.styleable.ProportionalLayout_childHeightProportion,
                1f
            )
            childMarginFactor = getFloat(
                R.styleable.ProportionalLayout_childMarginsProportion,
                0f
            )

            recycle()
        }
    }
    // Gives each visible child a horizontal margin proportional to its size and hides the surplus children
    private fun resizeChildren(){
        // Decides whether height or width limits each child. With height factor 1, margin factor
        // 0.2 and 3 children, the threshold is 1/1.2/3 ≈ 0.278. A 1000x200 layout (ratio 0.2) is
        // height-bound, giving 200*0.2*0.5 = 20 px per side. A 600x400 layout (ratio 0.667) is
        // width-bound, giving (600/1.2/3 = 166)*0.1 = 16 px.
        val childTotalHeightFactor =
            childHeightFactor / (1f + childMarginFactor) / mChildCount
        var margin = (if (childTotalHeightFactor > mHeight.toFloat() / mWidth)
            (mHeight / childHeightFactor).toInt()
        else (mWidth / (1f + childMarginFactor) / mChildCount).toInt()) *
                childMarginFactor * 0.5f
        for (i in 0..(mChildCount-1)) {
            (getChildAt(i).layoutParams as LinearLayout.LayoutParams).setMargins(margin.toInt(), 0, margin.toInt(), 0)
            // Reassigning the params makes the child request a new layout so the changed margins
            // take effect.
            getChildAt(i).layoutParams = getChildAt(i).layoutParams
            getChildAt(i).invalidate()
            getChildAt(i).visibility = VISIBLE
        }
        // Children past the configured count are set GONE, so they take no space.
        if (mChildCount < childCount)
            for (i in mChildCount..(childCount-1)) getChildAt(i).visibility = GONE
    }
    fun mSetChildCount(count: Int){
        mChildCount = count
        // Counts below 1 are clamped to 1; before the first measure the resize is left to
        // onMeasure.
        if (mChildCount < 1) mChildCount = 1
        if (mWidth > 0 && mHeight > 0) resizeChildren()
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Margins are set before super.onMeasure so LinearLayout measures the children with them.
        if (mWidth > 0 && mHeight > 0) resizeChildren()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
