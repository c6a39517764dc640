/*
 * A FrameLayout whose padding scales with its own measured size. On each measure pass, left and
 * right padding become width times heightFactor and top and bottom become height times
 * heightFactor, with a default factor of 0.1. This happens before the normal measure pass runs.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dalratia.dinolearning.test.R

class ProportionalPaddingFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var heightFactor: Float = 0.1f
    private var mHeight = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProportionalPaddingFrameLayout).apply {
            heightFactor = getFloat(R.styleable.ProportionalPaddingFrameLayout_heightFactor, 0.1f)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (mHeight > 0 && width > 0) {
            // Example: 400 by 200 with factor 0.1 gives 40 px at the sides and 20 px at top and
            // bottom. A zero size in either spec keeps the previous padding.
            val paddingL: Int = (width * heightFactor).toInt()
            val paddingY: Int = (mHeight * heightFactor).toInt()
            setPadding(paddingL, paddingY, paddingL, paddingY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
