/*
 * Lays out a set number of equal children in a horizontal LinearLayout so the row fits the
 * measured size. onMeasure stores the width and height, then calls resizeChildren. That method
 * decides whether height or width limits the cells, sizes and margins the first mChildCount
 * children, shows them, and hides the rest. mSetChildCount clamps the count to at least 1 and
 * resizes at once when a size is known.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dalratia.dinolearning.R

class HorizontalLinearLayoutForProportionalContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)  {
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mChildCount = 1
    private var childHeightFactor = 1F
    private var childMarginFactor: Float = 0.0F

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProportionalLayout, 0, 0)
        mChildCount = a.getInt(R.styleable.ProportionalLayout_childCount, 1)
        childHeightFactor = a.getFloat(R.styleable.ProportionalLayout_childHeightProportion, 1F)
        childMarginFactor = a.getFloat(R.styleable.ProportionalLayout_childMarginsProportion, 0F)

        a.recycle()
    }

    private fun resizeChildren() {

        // This math works out because base width of each child is one.
        // If height is bigger use width as base for sizing calculations.
        val cHeight: Int
        val cWidth: Int

        // The left side is the row's height over width when each cell takes 1+margin width units;
        // if it exceeds the layout's ratio, height is the limit. For 900x150, three cells, margin
        // 0.5 and factor 1: 0.222 > 0.167, so cells become 150x150. At 900x200 the else branch
        // gives 900/1.5/3 = 200.
        if (childHeightFactor / (1 + childMarginFactor) / mChildCount > mHeight.toFloat() / mWidth) {
            cWidth = (mHeight / childHeightFactor).toInt()
            cHeight = mHeight
        } else {
            cWidth = (mWidth / (1 + childMarginFactor) / mChildCount).toInt()
            cHeight = (cWidth * childHeightFactor).toInt()
        }

        // Half the gap goes on each side, so 200-wide cells with margin 0.5 get 50 on the left and
        // on the right.
        val margin = (cWidth * childMarginFactor * 0.5F).toInt()

        // Requires at least mChildCount children; unlike the grid layout, this loop makes the
        // shown children visible again.
        for (childIndex in 0..(mChildCount - 1)) {
            val childLayoutParams = getChildAt(childIndex).layoutParams as LayoutParams
            childLayoutParams.width = cWidth
            childLayoutParams.height = cHeight
            childLayoutParams.setMargins(margin,0,margin, 0)
            getChildAt(childIndex).layoutParams = childLayoutParams
            getChildAt(childIndex).visibility = View.VISIBLE
            getChildAt(childIndex).invalidate()
        }
        if (mChildCount < childCount) {
            for (scrapChildIndex in mChildCount..(childCount - 1)) {
                getChildAt(scrapChildIndex).visibility = View.GONE
            }
        }
    }

    fun mSetChildCount(childCount: Int) {
        mChildCount = childCount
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
            resizeChildren()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
