/*
 * Builds and places one unit in a left-to-right chain of units: a main image, a background image,
 * a connector image, a star image and a name label, all put into a shared RelativeLayout by
 * absolute margins. The companion object holds pixel sizes that every unit shares. They are scaled
 * from a reference height of 1600, so initSizes must run before any create or layout call or every
 * size is zero. create builds the views, sets the label through setContent, places them through
 * layout and then adds them to the parent. recycle and setVisibility work on those lateinit views
 * and need create to have run first.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.getColorCompat

class UnitView {

    companion object {
        private const val backgroundHeight = 1600f

        private const val unitSize = 512f
        private val unitTopMarginsPx = arrayOf(0, 0, 0, 0)
        private const val unitBgSize = 349f
        private var connectOffsetPx = 0
        private var unitSizePx = 0
        private var unitBgSizePx = 0
        private var unitBgOffsetPx = 0
        private const val textViewSize = 300f
        private var textViewSizePx = 0
        private var textTopMarginPx = 0
        private const val textTopMargin = 200f
        private const val connectSize = 328f
        private var connectSizePx = 0
        private var textSizePx = 0f
        private const val starSize = 136f
        private var starSizePx = 0
        private const val starTopMargin = 305f
        private var starTopMarginPx = 0

        private const val unitY = 453f
        private const val stepX = 334f

        private var screenRatio = 0f
        private var baseStepXPx = 0
        private var heightPx = 0

        private var startingUnitMarginXPx = 0
        private var stepXPx = 0

        // All sizes are scaled from the reference background height.
        fun initSizes(heightPx: Int, startingUnitCenterXPx: Int) {
            // For example, heightPx 800 gives a ratio of 0.5, so unitSizePx is 256 and
            // unitBgSizePx is 174, because 174.5 is truncated by toInt.
            screenRatio = heightPx / backgroundHeight

            baseStepXPx = (stepX * screenRatio).toInt()

            unitSizePx = (unitSize * screenRatio).toInt()
            unitBgSizePx = (unitBgSize * screenRatio).toInt()
            // This offset centers the background inside the unit square; with the sizes above it
            // is (256 - 174) / 2 = 41.
            unitBgOffsetPx = (unitSizePx - unitBgSizePx) / 2

            // The caller passes the center of unit 0, and this turns it into that unit's left
            // margin.
            startingUnitMarginXPx =
                startingUnitCenterXPx - unitSizePx / 2

            textViewSizePx = (textViewSize * screenRatio).toInt()
            // The label size follows the background size, not screenRatio directly; 174 gives 26.1
            // px.
            textSizePx = unitBgSizePx * 0.15f
            textTopMarginPx = (textTopMargin * screenRatio).toInt()

            connectSizePx = (connectSize * screenRatio).toInt()
            connectOffsetPx = (unitSizePx - connectSizePx) / 2


            starSizePx = (starSize * screenRatio).toInt()
            starTopMarginPx = (starTopMargin * screenRatio).toInt()

            stepXPx = (stepX * screenRatio).toInt()

            // Units repeat over four vertical positions: top, middle, bottom, middle.
            for (i in 0..3) {
                unitTopMarginsPx[i] = when (i) {
                    // With heightPx 800 the three distinct margins are 226 - 128 = 98, 400 - 128 =
                    // 272 and 800 - 226 - 128 = 446.
                    0 -> (unitY * screenRatio).toInt() - unitSizePx / 2
                    1, 3 -> heightPx / 2 - unitSizePx / 2
                    else -> heightPx - (unitY * screenRatio).toInt() - unitSizePx / 2
                }
            }
        }
    }

    /**
     * These views are set only by create; touching any of them earlier throws because they are
     * lateinit.
     */
    lateinit var unitBg: ImageView
    lateinit var unitImage: ImageView
    lateinit var connectImage: ImageView
    lateinit var starImage: ImageView
    lateinit var unitName: TextView

    /**
     * Children are drawn in the order they are added, so the main image covers the background and
     * the label is drawn last, on top.
     */
    fun addToParent(rootRelLayout: RelativeLayout) {
        rootRelLayout.addView(unitBg)
        rootRelLayout.addView(unitImage)
        rootRelLayout.addView(connectImage)
        rootRelLayout.addView(starImage)
        rootRelLayout.addView(unitName)
    }

    fun create(
        context: Context, rootRelLayout: RelativeLayout,
        index: Int, bgIndex: Int,
        starIndex: Int, nextStarIndex: Int,
        isLast: Boolean, text: String?,
        progress: Float,
        isAvailable: Boolean, onClickListener: ((View) -> Unit)
    ) {

        unitImage = ImageView(context)

        val unitDrawable = MaskedArcSectorDrawableBitmapShader()

        unitImage.setImageDrawable(unitDrawable)

        unitImage.setOnClickListener(onClickListener)

        // The view's id is the unit index, so a shared click listener can tell from the view it
        // gets which unit was tapped.
        unitImage.id = index

        unitBg = ImageView(context)

        unitName = TextView(context)
        unitName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        unitName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        unitName.gravity = Gravity.CENTER_HORIZONTAL
        unitName.textAlignment = View.TEXT_ALIGNMENT_CENTER
        unitName.setTextColor(context.getColorCompat(R.color.white_80))
        starImage = ImageView(context)

        connectImage = ImageView(context)

        setContent(
            index, bgIndex,
            starIndex, nextStarIndex,
            isLast,
            text,
            progress,
            isAvailable,
            context
        )

        layout(
            rootRelLayout,
            index,
            bgIndex,
            starIndex,
            isLast
        )

        addToParent(rootRelLayout)
    }

    fun layout(
        rootRelLayout: RelativeLayout,
        index: Int, bgIndex: Int,
        starIndex: Int, isLast: Boolean
    ) {
        // col picks one of the four vertical positions while x grows by one step per index; for
        // example, index 5 gives col 1, the middle row, at x = start + 5 * stepXPx.
        val col = index % 4

        val unitX = startingUnitMarginXPx + stepXPx * (index)
        val unitY = unitTopMarginsPx[col]

        var layoutParams: RelativeLayout.LayoutParams

        layoutParams = RelativeLayout.LayoutParams(unitSizePx, unitSizePx)
        layoutParams.leftMargin = unitX
        layoutParams.topMargin = unitY
        unitImage.layoutParams = layoutParams

        layoutParams = RelativeLayout.LayoutParams(unitBgSizePx, unitBgSizePx)
        layoutParams.leftMargin = unitX + unitBgOffsetPx
        layoutParams.topMargin = unitY + unitBgOffsetPx
        unitBg.layoutParams = layoutParams

        layoutParams = RelativeLayout.LayoutParams(starSizePx, starSizePx)
        // The star is centered horizontally on the unit and set starTopMarginPx below the unit's
        // top.
        layoutParams.leftMargin = unitX + (unitSizePx - starSizePx) / 2
        layoutParams.topMargin = unitY + starTopMarginPx
        starImage.layoutParams = layoutParams


        // Traced through both whens: indices 0 and 1 put the connector at step 1, and 2 and 3 put
        // it at step 3; its vertical position is the top margin for cols 0 and 3 and the bottom
        // margin for cols 1 and 2.
        val connectRow = when (col) {
            0, 2 -> index + 1
            else -> index
        }

        val connectCol = when (col) {
            0 -> 0
            1, 2 -> 2
            else -> 0
        }


        layoutParams = RelativeLayout.LayoutParams(connectSizePx, connectSizePx)
        layoutParams.leftMargin =
            startingUnitMarginXPx + stepXPx * connectRow + connectOffsetPx
        layoutParams.topMargin = unitTopMarginsPx[connectCol] + connectOffsetPx
        connectImage.layoutParams = layoutParams

        layoutParams = RelativeLayout.LayoutParams(textViewSizePx, textViewSizePx)
        // The label box is centered horizontally on the unit and placed textTopMarginPx below its
        // top.
        layoutParams.leftMargin = unitX + (unitSizePx - textViewSizePx) / 2
        layoutParams.topMargin = unitY + textTopMarginPx
        unitName.layoutParams = layoutParams
    }

    fun recycle() {
        // The cast expects the drawable that create installed on unitImage.
        val unitDrawable = unitImage.drawable.let {
            it as MaskedArcSectorDrawableBitmapShader
        }

        // The drawable's setBitmaps is called with two nulls and a progress of zero.
        unitDrawable.setBitmaps(null, null, 0.0f)
    }

    fun setVisibility(visibility: Int) {

        unitBg.visibility = visibility

        unitImage.visibility = visibility
        // Only a visible unit stays enabled, so an INVISIBLE or GONE unit's image stays disabled.
        unitImage.isEnabled = visibility == View.VISIBLE

        connectImage.visibility = visibility

        starImage.visibility = visibility
        unitName.visibility = visibility

    }

    fun setContent(
        index: Int,
        bgIndex: Int,
        starIndex: Int, nextStarIndex: Int,
        isLast: Boolean, text: String?,
        progress: Float, isAvailable: Boolean, context: Context
    ) {
        println("UnitView -> setContent")

        // The label text is the only value set from these parameters.
        unitName.text = text
    }
}
