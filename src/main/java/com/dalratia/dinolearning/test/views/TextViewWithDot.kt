/*
 * A text view that paints a filled circle on top of its text after the normal draw. The circle's
 * size is the fraction heightRatio of the view height, and its colour is color. Both setters
 * request a redraw only once onMeasure has stored a nonzero height, so earlier changes simply wait
 * for the first draw.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.getColorCompat

class TextViewWithDot @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * This is the dot's diameter as a fraction of view height, so 1 spans the full height.
     */
    var heightRatio = 0.5f
        set(heightRatio) {
            field = heightRatio
            if (mHeight > 0) {
                invalidate()
            }
        }



    var color: Int = getColorCompat(R.color.mintColor)
        set(@ColorInt color) {
            field = color
            paint.color = color
            if (mHeight > 0) {
                invalidate()
            }
        }

   private var paint: Paint

    init {
        paint = Paint().apply {
            color = this@TextViewWithDot.color
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle hugs the left edge, inset by offset from the top and left, with diameter
        // height*heightRatio. Example: height 40 and ratio 0.5 give offset 10 and an oval from
        // (10,10) to (30,30).
        val offset = (1f - heightRatio) * height * 0.5f
        oval.set(offset, offset, height * heightRatio + offset, height - offset)
        canvas.drawArc(oval, 0f, 360f, true, paint)
    }

    private var mHeight: Int = 0
    val oval: RectF = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (mHeight > 0) {
            invalidate()
        }
    }
}
