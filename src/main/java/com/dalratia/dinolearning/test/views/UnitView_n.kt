/*
 * A clickable tile that inflates a fixed layout of one main image, optional top and bottom images,
 * and two texts, and lets a caller push content and pixel sizes into it. The caller drives it
 * through two separate calls. reflectContent sets drawables, visibility, colours and text,
 * skipping work when a value matches what is already shown. reflectLayout writes sizes and margins
 * into the children's layout params, skipping them unless a size differs. Drawable ids are cached
 * in fields, while the text, colour and size checks read the child views directly.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalratia.dinolearning.R

class UnitView_n: FrameLayout, View.OnClickListener {

    companion object{
        const val topImageMarginRatio = -0.1f
        const val bottomImageMarginRatio = -0.1f
        const val unitTextSizeRatio = 0.1f
        const val unitTextMarginRatio = 0.1f
        const val topTextSizeRatio = 0.05f
    }

    private val rootRelativeLayout: RelativeLayout
    private val unitImage: ImageView
    private val unitTopImage: ImageView
    private val unitBottomImage: ImageView
    private val unitTopText: TextView
    private val unitMainText: TextView

    private var mWidth:Int = 0
    private var rWidth:Int = 0
    private var rHeight:Int = 0

    private var activeColor = 0
    private var inactiveColor = 0

    /**
     * Last drawable resource ids applied to each image; -1 means none has been applied yet, so the
     * first reflectContent call with a real id always loads it.
     */
    private var imageId = -1
    private var topImageId = -1
    private var bottomImageId = -1

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.unit_view_2, this, true)
        // Children are fetched by index, so the inflated layout must keep its root RelativeLayout
        // first and, inside it, the main image, top image, bottom image, top text and main text in
        // that order; reordering the XML breaks these casts.
        rootRelativeLayout = getChildAt(0) as RelativeLayout

        unitImage = rootRelativeLayout.getChildAt(0) as ImageView
        unitTopImage = rootRelativeLayout.getChildAt(1) as ImageView
        unitBottomImage = rootRelativeLayout.getChildAt(2) as ImageView
        unitTopText = rootRelativeLayout.getChildAt(3) as TextView
        unitMainText = rootRelativeLayout.getChildAt(4) as TextView

        foreground = resources.getDrawable(R.drawable.selector_hollow, null)

        // Clickable and focusable are set so the selector foreground can react to pressed and
        // focused states.
        isClickable = true
        isFocusable = true
        setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        println("UnitView -> onClick")
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun reflectContent(imgId0: Int,
                       imgId1: Int, isImg1Visible: Boolean,
                       imgId2: Int, isImg2Visible: Boolean,
                       text0: String?,
                       text0_textColor: Int, text0_bckgrndColor: Int,
                       text1: String?){
        // Resources are reloaded only when the id changes; two calls with the same imgId0 decode
        // the drawable once.
        if (imageId != imgId0){
            unitImage.setImageDrawable(resources.getDrawable(imgId0, null))
            imageId = imgId0
        }
        // A hidden top image keeps its old drawable and cached id, so showing it again with the
        // same id does not reload it.
        if (isImg1Visible && topImageId != imgId1){
            unitTopImage.setImageDrawable(resources.getDrawable(imgId1, null))
            topImageId = imgId1
        }
        unitTopImage.visibility = if (isImg1Visible) View.VISIBLE else View.GONE
        if (isImg2Visible && bottomImageId != imgId2){
            unitBottomImage.setImageDrawable(resources.getDrawable(imgId2, null))
            bottomImageId = imgId2
        }
        unitBottomImage.visibility = if (isImg2Visible) View.VISIBLE else View.GONE
        // The top text takes text0_bckgrndColor as its text colour, and only when text1 has
        // content; the current colour is read back from the view to skip a redundant set.
        if (!text1.isNullOrEmpty() && text0_bckgrndColor != unitTopText.textColors.defaultColor) {
            unitTopText.setTextColor(text0_bckgrndColor)
        }
        // A null text1 clears the view; the comparison avoids re-setting identical text.
        if (text1 != unitTopText.text){
            unitTopText.text = text1
        }
        if (!text0.isNullOrEmpty() && text0_textColor != unitMainText.textColors.defaultColor){
            unitMainText.setTextColor(text0_textColor)
        }
        if (text0 != unitMainText.text){
            unitMainText.text = text0
        }
    }
    fun reflectLayout(width: Int, height: Int,
                      imgHeight: Int, mainTxtHeight: Float,
                      mainTxtMargin: Int,
                      img1Width: Int, img1Height: Int, topImageMargin: Int,
                      topTxtHeight: Float,
                      img2Width: Int, img2Height: Int, bottomImageMargin: Int){
        // A width change of the root forces every child below to be resized, and text sizes and
        // margins are rewritten only in that case; sizes are compared with the views' last
        // laid-out values, which are 0 before the first layout.
        val layoutChanged = rootRelativeLayout.width != width
        if (layoutChanged || rootRelativeLayout.height != height){
            val lp = rootRelativeLayout.layoutParams
            lp.height = height
            lp.width = width
            rootRelativeLayout.layoutParams = lp
        }
        if (layoutChanged || unitImage.height != imgHeight){
            val lp = unitImage.layoutParams
            lp.height = imgHeight
            lp.width = width
            unitImage.layoutParams = lp
        }
        // The top image is offset through its bottom margin and the bottom image through its top
        // margin.
        if (layoutChanged || unitTopImage.width != img1Width || unitTopImage.height != img1Height){
            val lp = unitTopImage.layoutParams
            (lp as MarginLayoutParams).apply {
                this.width = img1Width
                this.height = img1Height
                bottomMargin = topImageMargin
            }
            unitTopImage.layoutParams = lp
        }
        if (layoutChanged || unitBottomImage.width != img2Width || unitBottomImage.height != img2Height){
            val lp = unitBottomImage.layoutParams
            (lp as MarginLayoutParams).apply {
                this.width = img2Width
                this.height = img2Height
                topMargin = bottomImageMargin
            }
            unitBottomImage.layoutParams = lp
        }
        if (layoutChanged) {
            // TextView.setTextSize(float) reads the value as scaled pixels, so the height
            // arguments are sp, while mainTxtMargin is applied in pixels.
            unitTopText.textSize = topTxtHeight
            unitMainText.textSize = mainTxtHeight
            val lp = unitMainText.layoutParams
            (lp as MarginLayoutParams).setMargins(mainTxtMargin, 0, mainTxtMargin, 0)
            unitMainText.layoutParams = lp
        }
    }
}
