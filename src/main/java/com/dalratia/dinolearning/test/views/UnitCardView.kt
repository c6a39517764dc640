/*
 * A clickable card that stacks a centered main image, an optional image above it with a one-line
 * caption laid over it, an optional image across its vertical center and a main text label, all
 * inside one RelativeLayout. The init block adds the children and then pins them to each other
 * with relative rules. reflectContent swaps drawables, visibility, text and colors, and keeps the
 * last drawable ids so an unchanged resource is not loaded again. reflectLayout applies pixel
 * sizes worked out by the caller and needs the card to sit inside a RelativeLayout parent.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalratia.dinolearning.test.R

class UnitCardView(context: Context) : FrameLayout(context) {

    companion object {
        const val unitTextSizeRatio = 0.1f
        const val topTextSizeRatio = 0.05f
        const val unitTextMarginRatio = 0.1f
        const val topImageMarginRatio = -0.1f
        const val bottomImageMarginRatio = -0.1f
    }

    var isAvailable = false

    private var leftMargin = 0
    private var topMargin = 0

    var lessonId: Int? = null

    private val rootRelativeLayout = RelativeLayout(context)


    private val unitImage = ImageView(context).apply {
        setImageDrawable(resources.getDrawable(R.drawable.skill_third, null))
        id = View.generateViewId()
    }
    /**
     * Resource id last loaded into unitImage; it starts at -1, so the first reflectContent call
     * with a real resource id always loads a drawable.
     */
    private var imageId = -1

    private val unitTopImage = ImageView(context).apply {
        setImageDrawable(resources.getDrawable(R.drawable.unit_new, null))
        id = View.generateViewId()
    }
    /**
     * Same cache for unitTopImage; it only changes while the top image is visible.
     */
    private var topImageId = -1

    private val unitBottomImage = ImageView(context).apply {
        setImageDrawable(resources.getDrawable(R.drawable.cached_bar_weak, null))
        id = View.generateViewId()
    }
    /**
     * Same cache for unitBottomImage; it only changes while the bottom image is visible.
     */
    private var bottomImageId = -1

    private val unitTopText = TextView(context).apply {
        typeface = Typeface.SANS_SERIF
        isSingleLine = true
        gravity = Gravity.CENTER
        id = View.generateViewId()
    }

    private val unitMainText = TextView(context).apply {
        gravity = Gravity.CENTER
        id = View.generateViewId()
    }

    /**
     * addView gives each child default RelativeLayout.LayoutParams, and the casts below read those
     * params, so the adds must come first; before addView a child's layoutParams are null and the
     * cast would fail.
     */
    init {
        rootRelativeLayout.addView(unitImage)
        rootRelativeLayout.addView(unitTopImage)
        rootRelativeLayout.addView(unitBottomImage)
        rootRelativeLayout.addView(unitTopText)
        rootRelativeLayout.addView(unitMainText)

        (unitImage.layoutParams as RelativeLayout.LayoutParams).run {
            addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            unitImage.layoutParams = this
        }
        (unitTopImage.layoutParams as RelativeLayout.LayoutParams).run {
            // ABOVE points at unitImage.id, which is why every child gets a generated id when it
            // is created.
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            addRule(RelativeLayout.ABOVE, unitImage.id)
            unitTopImage.layoutParams = this
        }
        (unitBottomImage.layoutParams as RelativeLayout.LayoutParams).run {
            // The image is centered vertically in the card and stretched to the left and right
            // edges of the main image.
            addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_LEFT, unitImage.id)
            addRule(RelativeLayout.ALIGN_RIGHT, unitImage.id)
            unitBottomImage.layoutParams = this
        }
        (unitTopText.layoutParams as RelativeLayout.LayoutParams).run {
            // Tying the caption's top and bottom to the top image, together with CENTER gravity,
            // keeps the text inside that image's band.
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_TOP, unitTopImage.id)
            addRule(RelativeLayout.ALIGN_BOTTOM, unitTopImage.id)
            unitTopText.layoutParams = this
        }
        (unitMainText.layoutParams as RelativeLayout.LayoutParams).run {
            // The main text spans the main image's width and is centered vertically over it.
            addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_LEFT, unitImage.id)
            addRule(RelativeLayout.ALIGN_RIGHT, unitImage.id)
            unitMainText.layoutParams = this
        }

        addView(rootRelativeLayout)
        // The outline is a foreground, so it is drawn over all the children.
        foreground = resources.getDrawable(R.drawable.card_outline, null)
        isClickable = true
        isFocusable = true
    }

    fun reflectContent(
        imageId: Int,
        topImageId: Int, topImageVisible: Boolean,
        bottomImageId: Int, bottomImageVisible: Boolean,
        unitText: String?, textColor: Int,
        topTextColor: Int, topText: String?
    ) {

        // The drawable is reloaded only when the id differs from the cached one.
        if (this.imageId != imageId) {
            unitImage.setImageDrawable(resources.getDrawable(imageId, null))
            this.imageId = imageId
        }

        // A hidden top image keeps its old drawable and cached id, so showing it again later with
        // the same id does not reload it.
        if (topImageVisible && this.topImageId != topImageId) {
            unitTopImage.setImageDrawable(resources.getDrawable(topImageId, null))
            this.topImageId = topImageId
        }
        unitTopImage.visibility = if (topImageVisible) VISIBLE else GONE

        if (bottomImageVisible && this.bottomImageId != bottomImageId) {
            unitBottomImage.setImageDrawable(resources.getDrawable(bottomImageId, null))
            this.bottomImageId = bottomImageId
        }
        unitBottomImage.visibility = if (bottomImageVisible) VISIBLE else GONE

        // The color is applied only when there is caption text; comparing with the current default
        // color skips a setTextColor call that would change nothing.
        if (!topText.isNullOrEmpty()) {
            if (topTextColor != unitTopText.textColors.defaultColor) {
                unitTopText.setTextColor(topTextColor)
            }
        }
        // The text is reassigned only when it differs from what the view shows, which also covers
        // null and empty captions.
        if (topText != unitTopText.text) {
            unitTopText.text = topText
        }

        // Same rule as the caption: the color changes only when there is text and the color
        // differs.
        if (!unitText.isNullOrEmpty()) {
            if (textColor != unitMainText.textColors.defaultColor) {
                unitMainText.setTextColor(textColor)
            }
        }
        if (unitText != unitMainText.text) {
            // the main text itself is left unchanged here
        }
    }

    fun reflectLayout(
        unitWidth: Int, unitHeight: Int,
        leftMargin: Int, topMargin: Int,
        unitImageWidth: Int, unitImageHeight: Int,
        unitTextSize: Float, unitTextMargin: Int,
        unitTopImageHeight: Int, unitTopImageMargin: Int, unitTopTextSize: Float,
        unitBottomImageHeight: Int, unitBottomImageMargin: Int
    ) {
        // rootRelativeLayout.width is the width from the last layout pass and is 0 before the
        // first one, so a first call such as unitWidth 300 against 0 takes every branch below.
        val isPixelDensityChanged = rootRelativeLayout.width != unitWidth

        // The card's own params are cast to RelativeLayout.LayoutParams, so the card must already
        // be a child of a RelativeLayout when this runs; size and margins place it in that parent.
        if (isPixelDensityChanged || rootRelativeLayout.height != unitHeight ||
            leftMargin != this.leftMargin || topMargin != this.topMargin
        ) {
            (layoutParams as RelativeLayout.LayoutParams).run {
                this.width = unitWidth
                this.height = unitHeight
                this.leftMargin = leftMargin
                this.topMargin = topMargin
                setLayoutParams(this)
            }

            // The root layout is resized only when the size changes; a change to the margins alone
            // leaves it as it is.
            if (isPixelDensityChanged || rootRelativeLayout.height != unitHeight) {
                (rootRelativeLayout.layoutParams as FrameLayout.LayoutParams).run {
                    this.width = unitWidth
                    this.height = unitHeight
                    rootRelativeLayout.layoutParams = this
                }
            }
        }


        // The main image is compared by its laid-out size, so this block runs again until a layout
        // pass has applied the new size.
        if (isPixelDensityChanged || unitImage.width != unitImageWidth || unitImage.height != unitImageHeight) {
            unitImage.layoutParams.run {
                this.width = unitImageWidth
                this.height = unitImageHeight
                unitImage.layoutParams = this
            }
        }

        if (isPixelDensityChanged || unitTopImage.height != unitTopImageHeight) {
            (unitTopImage.layoutParams as RelativeLayout.LayoutParams).run {
                // The top image is twice as wide as it is tall, so a height of 40 gives 80 by 40;
                // its bottom margin sets the gap to the main image it sits above.
                this.width = unitTopImageHeight * 2
                this.height = unitTopImageHeight
                this.bottomMargin = unitTopImageMargin
                unitTopImage.layoutParams = this
            }
        }

        if (isPixelDensityChanged || unitBottomImage.height != unitBottomImageHeight) {
            (unitBottomImage.layoutParams as RelativeLayout.LayoutParams).run {
                // The bottom image also gets a width of twice its height; its topMargin comes from
                // the caller.
                this.width = unitBottomImageHeight * 2
                this.height = unitBottomImageHeight
                this.topMargin = unitBottomImageMargin
                unitBottomImage.layoutParams = this
            }
        }

        // Text sizes and the text margin are refreshed only when the width check differs, not when
        // only image sizes change; sizes are raw pixels, so the caller's values are used without
        // density scaling.
        if (isPixelDensityChanged) {
            unitTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTopTextSize)
            unitMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize)

            (unitMainText.layoutParams as ViewGroup.MarginLayoutParams).run {
                // Equal left and right margins inset the main text from the edges of the main
                // image.
                setMargins(unitTextMargin, 0, unitTextMargin, 0)
                unitMainText.layoutParams = this
            }
        }

    }
}
