package com.dalratia.dinolearning.test.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.dalratia.dinolearning.R

/**
 * Seek bar that draws its own checkpoint marks and indicator and ignores touch, so progress
 * changes only in code.
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var checkpointDrawable: Drawable? = null
    private var indicatorDrawable: Drawable? = null

    /**
     * The setter invalidates so the marks redraw when the count changes.
     */
    var checkpointCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A missing attribute gives 0 or null, and a null drawable is simply not drawn.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar)
        checkpointCount = typedArray.getInteger(R.styleable.CustomSeekBar_checkpointCount, 0)
        checkpointDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_checkpointDrawable)
        indicatorDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_indicatorDrawable)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val availableWidth = width - paddingLeft - paddingRight

        val maxValue = if (checkpointCount > 0) checkpointCount else 24
        val snapPoints = 0..maxValue
        // The mark spacing follows checkpointCount (24 intervals when unset), giving one more mark
        // than intervals. For example, 24 intervals over 480 px of usable width put a mark every
        // 20 px from paddingLeft.
        val snapInterval = availableWidth.toFloat() / maxValue

        val snapY = (height / 2).toFloat()
        val checkpointHalfWidth = checkpointDrawable?.intrinsicWidth?.toFloat()?.div(2) ?: 0F

        snapPoints.forEach {
            val snapX = paddingLeft + (it * snapInterval)
            val checkpointTop = snapY - (checkpointDrawable?.intrinsicHeight ?: 0) / 2
            checkpointDrawable?.setBounds((snapX - checkpointHalfWidth).toInt(), checkpointTop.toInt(), (snapX + checkpointHalfWidth).toInt(), (checkpointTop + (checkpointDrawable?.intrinsicHeight ?: 0)).toInt())
            checkpointDrawable?.draw(canvas)
        }

        // The indicator scales by max, not by the marks. For example, progress 50, max 100 and
        // a 480 px width give paddingLeft + 240.
        val indicatorPosition = paddingLeft + (progress.toFloat() / max * availableWidth)
        val indicatorHalfWidth = indicatorDrawable?.intrinsicWidth?.toFloat()?.div(2) ?: 0F
        val indicatorTop = snapY - (indicatorDrawable?.intrinsicHeight ?: 0) / 2
        indicatorDrawable?.setBounds((indicatorPosition - indicatorHalfWidth).toInt(), indicatorTop.toInt(), (indicatorPosition - indicatorHalfWidth + (indicatorDrawable?.intrinsicWidth ?: 0)).toInt(), (indicatorTop + (indicatorDrawable?.intrinsicHeight ?: 0)).toInt()
        )
        indicatorDrawable?.draw(canvas)
    }

    /**
     * Consuming every event keeps the user from dragging the thumb.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun setCurrent(progress: Int) {
        if (progress in 0..max) {
            // For example, progress 6 with checkpointCount 24 gives 25.
            this.progress = (progress * 100) / checkpointCount
        }
    }
}
