/*
 * Shows a bar image beside a percentage label, with progress on a 0 to 100 scale. The bar length
 * comes from right padding on the image that grows as progress falls, and that padding needs the
 * measured width. setProgress updates colours and text at once, but it can resize the bar only
 * after onMeasure has stored a width. onMeasure reapplies the padding before the normal measure
 * pass.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.getColorCompat

class ProgressPercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var progress: Float = 0f
    private val progressImageView: ImageView
    private val percentsTextView: TextView
    private val activeColorText: Int
    private val activeColorImage: Int
    private val inactiveColor: Int

    private var mWidth: Int = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressPercentView).apply {
            progress = getFloat(R.styleable.ProgressPercentView_progress, 0f)
            activeColorText = getColor(R.styleable.ProgressPercentView_progressTextColor, this@ProgressPercentView.getColorCompat(R.color.white))
            // Both active colours read the same attribute and differ only in their fallback, so
            // setting progressTextColor tints the text and the image alike.
            activeColorImage = getColor(R.styleable.ProgressPercentView_progressTextColor, this@ProgressPercentView.getColorCompat(R.color.accentColor))
            inactiveColor = this@ProgressPercentView.getColorCompat(R.color.inactivePercentColor)
            recycle()
            orientation = LinearLayout.HORIZONTAL
            this@ProgressPercentView.gravity = Gravity.CENTER_VERTICAL
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.component_progress_percent, this@ProgressPercentView, true)
            progressImageView = getChildAt(0) as ImageView
            percentsTextView = getChildAt(1) as TextView
            setProgress(progress)
        }
    }


    private fun updateProgressImageView() {
        // Up to five sevenths of the width becomes right padding. Example: width 700 and progress
        // 40 give (60/100)*700*5/7 = 300 px, progress 100 gives 0, and progress 0 gives 500.
        val padding = ((100f - progress) / 100f * mWidth * 5f / 7f).toInt()
        progressImageView.setPadding(0, 0, padding, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (mWidth > 0) {
            updateProgressImageView()
        }
        // Padding is set before super.onMeasure so that the children are measured with it already
        // applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // Zero or negative progress switches both children to the inactive colour.
        if (progress > 0) {
            progressImageView.setColorFilter(activeColorImage)
            percentsTextView.setTextColor(activeColorText)
        } else {
            progressImageView.setColorFilter(inactiveColor)
            percentsTextView.setTextColor(inactiveColor)
        }
        // The label truncates toward zero, so 99.9 shows as 99%.
        percentsTextView.text = "${progress.toInt()}%"
        if (mWidth > 0) {
            updateProgressImageView()
        }
    }
}
