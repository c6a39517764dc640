/*
 * Forces a FrameLayout's height to its measured width times heightProportion (default 1), writing
 * that size into its own layout params and measuring with an exact height spec.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dalratia.dinolearning.R

class HeightProportinalFrameLayout @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) : FrameLayout(context, attributes) {
    private var mWidth = 0
    private var heightFactor = 1f

    init {
        val a = context.obtainStyledAttributes(attributes, R.styleable.HeightProportionalLayout, 0, 0)
        heightFactor = a.getFloat(R.styleable.HeightProportionalLayout_heightProportion, 1f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec)

        if (mWidth > 0) {
            val layoutParams = layoutParams
            layoutParams.width = mWidth
            layoutParams.height = (mWidth * heightFactor).toInt()
        }
        // A width of 400 with factor 0.75 yields an exact height of 300; with zero width the
        // parent's height spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, if (mWidth > 0) MeasureSpec.makeMeasureSpec((mWidth * heightFactor).toInt(), MeasureSpec.EXACTLY) else heightMeasureSpec)
    }
}
