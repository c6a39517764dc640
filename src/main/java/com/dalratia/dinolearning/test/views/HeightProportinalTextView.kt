package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.dalratia.dinolearning.R

class HeightProportinalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var mHeight = 0
    private var heightFactor = 0.5f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HeightProportionalLayout, 0, 0)
        heightFactor = a.getFloat(R.styleable.HeightProportionalLayout_heightProportion, 0.5f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (mHeight > 0) {
            // The height is in pixels, so the size is set in pixels. For example, a height of 100
            // with the default 0.5 gives 50px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mHeight * heightFactor)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
