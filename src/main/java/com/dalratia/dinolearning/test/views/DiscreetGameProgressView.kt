/*
 * Draws a row of marker images, a cap at each end and middle markers between them, with a pointer
 * image over the marker that matches an integer progress step. The constructor reads images,
 * colors and design sizes from XML attributes and creates every marker view once. Later calls only
 * change which markers are visible, their tint and their positions. Positions are worked out in
 * design units and multiplied by one scale factor that fits the whole row into the measured size.
 * Nothing is laid out until onMeasure sees a positive width, so setters called earlier only store
 * their values.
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
import kotlin.math.min

class DiscreetGameProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(
    context,
    attrs
) {

    /**
     * Step the pointer sits on: 0 or less is the left cap, 1 to midElementsCount are middle
     * markers, and midElementsCount + 1 or more is the right cap.
     */
    private var progress = 0
    private lateinit var rootRelativeLayout: RelativeLayout


    private val activeColor: Int
    private val inactiveColor: Int

    /**
     * Design sizes in pixels from the attributes; every position is built from these and then
     * multiplied by scale.
     */
    private var mWidth_firstElement = 0
    private var mHeight_firstElement = 0
    private var mWidth_midElement = 0
    private var mHeight_midElement = 0
    private var mWidth_pointer = 0
    private var mHeight_pointer = 0
    private var mWidth_minSpace = 0


    /**
     * Number of middle markers shown; it is set only through setTotalElements, which subtracts the
     * two caps.
     */
    private var midElementsCount: Int = 0
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    /**
     * Fit factor from updateLayout; it stays 1 until the first layout pass.
     */
    private var scale: Float = 1f
    private var mTotalWidth: Int = 0
    private var mTotalHeight: Int = 0
    private var mScaledTotalWidth: Float = 0f
    private var mScaledTotalHeight: Float = 0f

    private val progressImageViews = mutableListOf<ImageView>()
    private lateinit var pointerImageView: ImageView

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DiscreetProgressView, 0, 0)
        // The attribute is read as a float and truncated, so 2.7 becomes step 2.
        progress = a.getFloat(R.styleable.DiscreetProgressView_progress, 0f).toInt()
        activeColor = a.getColor(R.styleable.DiscreetProgressView_color_active, resources.getColor(R.color.green))
        inactiveColor =
            a.getColor(R.styleable.DiscreetProgressView_color_inactive, resources.getColor(R.color.pink_webpage_logo))

        val firstElementDrawable = a.getDrawable(R.styleable.DiscreetProgressView_firstElement_img)
        val midElementDrawable = a.getDrawable(R.styleable.DiscreetProgressView_midElement_img)
        val pointerDrawable = a.getDrawable(R.styleable.DiscreetProgressView_pointer_img)

        mWidth_firstElement = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_firstElement_width, 0)
        mHeight_firstElement = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_firstElement_height, 0)
        mWidth_midElement = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_midElement_width, 0)
        mHeight_midElement = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_midElement_height, 0)
        mWidth_pointer = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_pointer_width, 0)
        mHeight_pointer = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_pointer_height, 0)
        mWidth_minSpace = a.getDimensionPixelSize(R.styleable.DiscreetProgressView_min_space_width, 0)
        // Decides how many marker views are created (this value plus two caps), not how many are
        // shown.
        val totalElements = a.getInt(R.styleable.DiscreetProgressView_total_elements, 20)

        a.recycle()

        // The row is as tall as its tallest image; updateLayout divides by this height.
        mTotalHeight = maxOf(mHeight_firstElement, mHeight_midElement)
        mTotalHeight = maxOf(mTotalHeight, mHeight_pointer)


        // Infla el layout en el ViewGroup
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.discreet_progress_view, this, true)

        // The inflated layout must hold a RelativeLayout whose first child is the pointer
        // ImageView; the markers are added after it.
        rootRelativeLayout = getChildAt(0) as RelativeLayout

        pointerImageView = rootRelativeLayout.getChildAt(0) as ImageView


        // Crear y configurar ImageViews individuales
        for (i in 0..totalElements + 1) {
            val imageView = ImageView(context)
            when (i) {
                0 -> {
                    // Primer elemento
                    imageView.setImageDrawable(firstElementDrawable)
                }

                totalElements + 1 -> {
                    // Último elemento
                    imageView.setImageDrawable(firstElementDrawable!!.constantState!!.newDrawable())
                    imageView.scaleX = -1f  // Invertir horizontalmente
                }

                1 -> {
                    // Segundo elemento
                    imageView.setImageDrawable(midElementDrawable)
                }

                else -> {
                    // Elementos intermedios
                    imageView.setImageDrawable(midElementDrawable!!.constantState!!.newDrawable())
                }
            }

            progressImageViews.add(imageView)
            rootRelativeLayout.addView(imageView)


        }
        pointerImageView.setImageDrawable(pointerDrawable)
        // The markers were added after the pointer, so without this they would draw over it.
        pointerImageView.bringToFront()

        setProgress(progress)
        // Shows 5 elements (3 middle markers) whatever total_elements says; at this point both
        // calls only store values because mWidth is still 0.
        setTotalElements(5)

    }

    /**
     * Markers with an index below progress are tinted active and the other visible ones inactive;
     * the right cap turns active only once progress passes midElementsCount + 1. Example with 3
     * middle markers and progress 2: indices 0 and 1 are active, while 2, 3 and the right cap are
     * inactive.
     */
    private fun colorProgress() {
        for (index in progressImageViews.indices) {
            if (index < progress) {
                progressImageViews[index].setColorFilter(activeColor)
            } else if (index == progressImageViews.lastIndex && progress > midElementsCount+1) {
                progressImageViews[index].setColorFilter(activeColor)
            } else if (index <= midElementsCount || index == progressImageViews.lastIndex) {
                progressImageViews[index].setColorFilter(inactiveColor)
            }
        }
    }



    private fun getTotalWidth(): Int {
        // Two caps, midElementsCount markers and one minimum gap between each neighbouring pair.
        // Example: cap 40, marker 20, gap 10 and 3 markers give 80 + 40 + 60 = 180.
        return (mWidth_firstElement * 2 + (midElementsCount+1) * mWidth_minSpace + midElementsCount * mWidth_midElement)
    }


    /**
     * Builds fresh params so the pointer's size follows the current scale, then sets its left
     * margin so that its center lines up with the current marker's center.
     */
    private fun layoutPointer() {
        val params = LayoutParams((mWidth_pointer * scale).toInt(), (mHeight_pointer * scale).toInt())
        params.addRule(ALIGN_PARENT_BOTTOM)

        // The middle case is marker progress's left margin from updateLayout, plus half a marker,
        // minus half the pointer. Example with cap 40, gap 10, marker 20, pointer 16 and progress
        // 2: 40 + 10 + 10 + 30 - 8 = 82 before scaling. The integer halves are taken before scale
        // is applied.
        val margin: Float = when {
            progress <= 0 -> {
                ((mWidth_firstElement - mWidth_pointer) / 2).toFloat()*scale
            }
            progress >= midElementsCount + 1 -> {
                (getTotalWidth() - (mWidth_firstElement + mWidth_pointer) / 2).toFloat()*scale
            }
            else -> {
                ((mWidth_firstElement + mWidth_minSpace + mWidth_midElement / 2 + (progress - 1) * (mWidth_midElement + mWidth_minSpace) - mWidth_pointer / 2).toFloat()*scale)
            }
        }

        params.setMargins((margin).toInt(), 0, 0, 0)
        params.addRule(ALIGN_PARENT_BOTTOM)

        pointerImageView.layoutParams = params
        pointerImageView.requestLayout()

    }
    /**
     * Uses the same margins as layoutPointer but keeps the pointer's current size, so it serves
     * progress changes while the scale stays the same. The pointer's params must already be
     * RelativeLayout params.
     */
    private fun positionPointer() {
        val params = pointerImageView.layoutParams as LayoutParams

        val margin = when {
            progress <= 0 -> ((mWidth_firstElement - mWidth_pointer) / 2).toFloat() *scale
            progress >= midElementsCount + 1 -> (getTotalWidth() - (mWidth_firstElement + mWidth_pointer) / 2).toFloat() *scale
            else -> (( mWidth_firstElement + mWidth_minSpace + mWidth_midElement / 2 + (progress - 1) * (mWidth_midElement + mWidth_minSpace) - mWidth_pointer / 2).toFloat()*scale)
        }

        params.setMargins(margin.toInt(), 0, 0, 0)
        pointerImageView.layoutParams = params
    }


    private fun updateLayout() {
        // Get total space for all marker elements
        mTotalWidth = getTotalWidth()

        // Calculate scale (different horizontal and vertical spaces)
        scale = min(
            mWidth.toFloat() / mTotalWidth,
            mHeight.toFloat() / mTotalHeight
        )

        mScaledTotalWidth = mTotalWidth * scale
        mScaledTotalHeight = mTotalHeight * scale

        // Region where markers can be placed
        val layoutParams = LayoutParams(mScaledTotalWidth.toInt(), mScaledTotalHeight.toInt())
        // The marker container takes the scaled row's size and is centered, so any spare space is
        // split evenly on both sides.
        layoutParams.addRule(CENTER_HORIZONTAL)
        layoutParams.addRule(CENTER_VERTICAL)
        rootRelativeLayout.layoutParams = layoutParams

        for (index in progressImageViews.indices) {

            val imageView = progressImageViews[index]

            // Only indices 0 to midElementsCount and the right cap are shown; the other markers
            // are GONE so they take no space.
            if (index <= midElementsCount || index == progressImageViews.lastIndex) {
                imageView.visibility = View.VISIBLE

                val params = if (index == 0 || index == progressImageViews.lastIndex) {
                    LayoutParams((mWidth_firstElement * scale).toInt(), (mHeight_firstElement * scale).toInt())
                } else {
                    LayoutParams((mWidth_midElement * scale).toInt(), (mHeight_midElement * scale).toInt())
                }

                val margin: Float = when (index) {
                    0 -> 0f
                    // The right cap sits flush with the container's right edge; middle marker i
                    // starts after the left cap, one gap and i - 1 marker-plus-gap steps.
                    progressImageViews.lastIndex -> (mScaledTotalWidth - mWidth_firstElement * scale)
                    else -> (mWidth_firstElement + mWidth_minSpace + (index - 1) * (mWidth_minSpace + mWidth_midElement)) * scale
                }

                params.setMargins(margin.toInt(), 0, 0, 0)
                params.addRule(ALIGN_PARENT_BOTTOM)

                imageView.layoutParams = params
                imageView.requestLayout()

            } else {
                imageView.visibility = View.GONE
            }
        }



    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the sizes from the specs whatever their mode, and positions the children before
        // super.onMeasure measures them with the new params.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (mWidth > 0) {
            updateLayout()
            colorProgress()
            layoutPointer()

        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Recolors the markers and moves the pointer without resizing anything; before the first
     * measure it only stores the value.
     */
    fun setProgress(progress: Int){
        this.progress = progress

        if (mWidth > 0) {
            colorProgress()
            positionPointer()
        }

    }
    /**
     * totalElements counts both caps, so 5 means 3 middle markers. Keep it within total_elements +
     * 2, the number of views created in the constructor; a layout pass follows only once a width
     * is known.
     */
    fun setTotalElements(totalElements: Int) {
        this.midElementsCount = totalElements-2
        if (mWidth > 0) {
            updateLayout()
            colorProgress()
            layoutPointer()

        }
    }
}
