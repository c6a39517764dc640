/*
 * Clips the children of a FrameLayout to the largest circle that fits its measured size. onMeasure
 * rebuilds the path on every pass, and dispatchDraw applies it before the children draw, so
 * nothing is clipped until a measure gives a positive size.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CircularFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var clipPath : Path
    private var mWidth = 0

    override fun dispatchDraw(canvas: Canvas) {
        // Only the children are clipped; the layout's own background is drawn before dispatchDraw.
        if (mWidth > 0 && ::clipPath.isInitialized) {
            canvas.clipPath(clipPath)
        }
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        val height = measuredHeight
        val size = kotlin.math.min(mWidth, height)
        // For example, a size of 200 by 120 gives a center at (100, 60) and a radius of 60.
        if (size > 0) {
            // circle centered in the view, fitting the shorter side
            clipPath = Path()

            clipPath.addCircle(
                    (mWidth*0.5f), (height*0.5f),
                    size*0.5f, Path.Direction.CW
            )
        }
    }


}
