/*
 * Draws a row of marker images between two end caps and places a pointer over the marker that
 * matches a fractional progress. The constructor reads images, colors and sizes from XML
 * attributes and creates every marker view once. On each measure pass, and on each progress change
 * once the width is known, updateProgress works out how many middle markers fit the width and
 * spreads the leftover space over the gaps. It then recolors the markers and moves the pointer.
 * Markers keep their own drawable size; only their left margins come from the attribute widths.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalratia.dinolearning.R
import kotlin.jvm.JvmOverloads

class DiscreetProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(
    context,
    attrs
) {

    /**
     * Fraction of the row covered; 1 selects the right cap, and other values are mapped to a
     * marker index by getIndexForProgress.
     */
    private var progress: Float = 0f
    private lateinit var rootRelativeLayout: RelativeLayout


    private val activeColor: Int
    private val inactiveColor: Int

    private var mWidth_firstElement = 0
    private var mWidth_midElement = 0
    private var mWidth_pointer = 0
    private var mWidth_minSpace = 0

    private var midElementsCount: Int = 0
    private var mWidth: Int = 0
    /**
     * Gap between neighbouring markers, recomputed from the width in updateProgress; it can be
     * larger than mWidth_minSpace.
     */
    private var mWidth_space : Float = 0f

    private val progressImageViews = mutableListOf<ImageView>()
    private lateinit var pointerImageView: ImageView

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DiscreetProgressView, 0, 0)
        progress = a.getFloat(R.styleable.DiscreetProgressView_progress, 0f)
        activeColor = a.getColor(R.styleable.DiscreetProgressView_color_active, resources.getColor(R.color.green))
        inactiveColor =
            a.getColor(R.styleable.DiscreetProgressView_color_inactive, resources.getColor(R.color.pink_webpage_logo))

        val firstElementDrawable = a.getDrawable(R.styleable.DiscreetProgressView_firstElement_img)
        val midElementDrawable = a.getDrawable(R.styleable.DiscreetProgressView_midElement_img)
        val pointerDrawable = a.getDrawable(R.styleable.DiscreetProgressView_pointer_img)

        mWidth_firstElement = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_firstElement_width, 0)
        mWidth_midElement = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_midElement_width, 0)
        mWidth_pointer = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_pointer_width, 0)
        mWidth_minSpace = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_min_space_width, 0)
        // Upper bound on middle markers (default 10); this value plus two caps is the number of
        // views created.
        val totalElements = a.getInt(R.styleable.DiscreetProgressView_total_elements, 10)
        a.recycle()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.discreet_progress_view, this, true)
        rootRelativeLayout = getChildAt(0) as RelativeLayout
        pointerImageView = rootRelativeLayout.getChildAt(0) as ImageView

        // Index 0 and the last index are caps and the rest are middle markers. Copies from each
        // drawable's constant state give every view its own Drawable instance, and both drawable
        // attributes must be set for the !! to pass.
        for (i in 0..totalElements+1) {
            val imageView = ImageView(context)
            when (i) {
                0 -> {
                    imageView.setImageDrawable(firstElementDrawable)
                }
                totalElements + 1 -> {
                    imageView.setImageDrawable(firstElementDrawable!!.constantState!!.newDrawable())
                    imageView.scaleX = -1f  // Invertir horizontalmente
                }
                1 -> {
                    imageView.setImageDrawable(midElementDrawable)
                }
                else -> {
                    imageView.setImageDrawable(midElementDrawable!!.constantState!!.newDrawable())
                }
            }
            progressImageViews.add(imageView)
            rootRelativeLayout.addView(imageView)
        }
        pointerImageView.setImageDrawable(pointerDrawable)
        pointerImageView.bringToFront()
        // mWidth is still 0 here, so this only stores the value.
        setProgress(progress)
    }

    /**
     * Every marker up to the progress index is active and the other visible ones are inactive.
     * Example with 7 middle markers and progress 0.5: indices 0 to 4 are active. When progress is
     * 1 the index is the right cap, so every marker is active.
     */
    private fun colorProgress() {
        val actualIndex = getIndexForProgress(midElementsCount)
        for (index in progressImageViews.indices) {
            if (index <=  actualIndex) {
                progressImageViews[index].setColorFilter(activeColor)
            }  else if (index <= midElementsCount || index == progressImageViews.lastIndex){
                progressImageViews[index].setColorFilter(inactiveColor)
            }
        }
    }

    /**
     * Splits 0 to 1 into midMarkers + 2 equal slots and truncates; the slot past the last middle
     * marker folds back onto it, so below 1 the right cap is never chosen. Example with 7 markers:
     * 0.5 gives 9 * 0.5 = 4.5, so index 4, and 0.95 gives 8.55, slot 8, so index 7. A small
     * negative progress can give -1.
     */
    private fun getIndexForProgress(midMarkers: Int): Int {
        if(progress == 1f) return progressImageViews.lastIndex
        val position = ((midMarkers + 2) * progress).toInt()
        return if (position <midMarkers+1) position else position-1
    }

    private fun layoutPointer() {
        var actualIndex = getIndexForProgress(midElementsCount)
        // Clamps to the ends: -1 moves onto the left cap, and one past the right cap moves back
        // onto it.
        when (actualIndex) {
            -1, 0 -> {
                actualIndex = 0
            }
            progressImageViews.lastIndex+1, progressImageViews.lastIndex -> {
                actualIndex = progressImageViews.lastIndex
            }
        }

        val params = pointerImageView.layoutParams as LayoutParams

        // Centers the pointer over the chosen marker; the right-cap case uses the view width
        // because that cap sits flush right. Example with cap 40, marker 20, pointer 16, gap 10
        // and index 4: 40 + 10 + 10 + 90 - 8 = 142.
        val margin = when (actualIndex) {
            0 -> ((mWidth_firstElement - mWidth_pointer) / 2)
            progressImageViews.lastIndex -> (mWidth - (mWidth_firstElement + mWidth_pointer) / 2)
            else -> ((mWidth_firstElement + mWidth_space + mWidth_midElement / 2 + (actualIndex-1)  * (mWidth_midElement + mWidth_space) - mWidth_pointer / 2)).toInt()
        }

        params.setMargins(margin, 0, 0, 0)
        pointerImageView.layoutParams = params
    }


    private fun updateProgress() {
        // Uses the largest n with 2F + nM + (n - 1)S <= width, at most the created middle markers. Example: width 300, cap 40, mid 20,
        // min space 10 gives 230 / 30 = 7. The leftover 80 is split over 8 gaps, giving 10 each.
        midElementsCount = minOf((mWidth  - mWidth_firstElement * 2 + mWidth_minSpace) / (mWidth_minSpace  + mWidth_midElement), progressImageViews.size - 2)
        val multipliedWidth = (mWidth  - mWidth_firstElement * 2 - mWidth_midElement *  midElementsCount)
        val allSpaces = multipliedWidth.toFloat() / (midElementsCount + 1)

        mWidth_space = allSpaces

        getIndexForProgress(midElementsCount)

        for (index in progressImageViews.indices) {
            val imageView = progressImageViews[index]

            // Markers past the fitted count are GONE, while the right cap at the last index always
            // stays visible.
            if (index <= midElementsCount || index == progressImageViews.lastIndex) {
                imageView.visibility = View.VISIBLE

                // These are the default params RelativeLayout gave each view in addView, so
                // markers keep their wrap-content size and only the margin is set here.
                val params =  imageView.layoutParams as LayoutParams

                val margin = when (index) {
                    0 -> 0
                    // The right cap sits flush with the right edge; middle marker i starts after
                    // the cap, one gap and i - 1 gap-plus-marker steps.
                    progressImageViews.lastIndex -> (mWidth - (mWidth_firstElement))
                    else -> ((mWidth_firstElement + mWidth_space + (index-1)  * (mWidth_space + mWidth_midElement))).toInt()
                }

                params.setMargins(margin, 0, 0, 0)
                params.addRule(ALIGN_PARENT_BOTTOM)

                imageView.layoutParams = params

            } else {
                imageView.visibility = View.GONE
            }
        }
        // Both depend on midElementsCount and mWidth_space computed above, so they must run after
        // them.
        colorProgress()
        layoutPointer()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width drives this layout; the height is left to the normal measure.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)

        if (mWidth > 0) updateProgress()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Before the first measure the value is only stored; after it the whole layout is rebuilt, not
     * just the pointer.
     */
    fun setProgress(progress: Float){
        this.progress = progress

        if (mWidth > 0) updateProgress()

    }

}
