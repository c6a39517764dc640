/*
 * Paints two pie sectors of one circle, each textured by its own bitmap through a repeating
 * BitmapShader on its own Paint. setBitmaps is the only public entry point. It stores the bitmaps,
 * builds the shaders, sizes the shared oval from the bitmaps, rebuilds both sector paths and
 * invalidates. draw only fills the two prebuilt paths, so nothing meaningful appears until
 * setBitmaps has run.
 */
package com.dalratia.dinolearning.test.views

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class MaskedArcSectorDrawableBitmapShader : Drawable() {

    private var mPictureBitmap1: Bitmap? = null
    private var mBitmapShader1: BitmapShader? = null

    private var mPictureBitmap2: Bitmap? = null
    private var mBitmapShader2: BitmapShader? = null

    private val mPaintShader1 = Paint()
    private val mPaintShader2 = Paint()

    //We are going to draw two sectors, both starting from startAngle:
    //1st one - with the first bitmap over progress*360 degrees
    //2nd one - with the second bitmap over the remaining (1 - progress)*360 degrees

    private var mPath1: Path = Path()
    private var mPath2: Path = Path()
    /**
     * Canvas arcs measure 0 degrees pointing right and grow clockwise, so the sweep begins a
     * little short of straight down.
     */
    private val startAngle = 81.0f
    private val oval: RectF = RectF()

    /**
     * Here progress is a fraction from 0 to 1, and a path is rebuilt only when its bitmap is
     * present. Example: progress 0.25 gives sector 1 from 81 to 171 degrees and sector 2 from 171
     * degrees over the remaining 270.
     */
    private fun setProgress(progress: Float) {
        if (mPictureBitmap1 != null) {
            mPath1.reset()
            mPath1.addArc(oval, startAngle, 360f * progress)
            // Joining the arc end to the centre and closing turns the arc into a wedge. The centre
            // is taken from width and height alone, which matches the oval because it always
            // starts at 0,0.
            mPath1.lineTo(oval.width() * 0.5f, oval.height() * 0.5f)
            mPath1.close()
        }
        if (mPictureBitmap2 != null) {
            mPath2.reset()
            mPath2.addArc(oval, startAngle + (360f * progress), (360f * (1 - progress)))
            mPath2.lineTo(oval.width() * 0.5f, oval.height() * 0.5f)
            mPath2.close()
        }
    }

    override fun draw(canvas: Canvas) {
        mPaintShader1?.let { canvas.drawPath(mPath1, it) }
        mPaintShader2?.let { canvas.drawPath(mPath2, it) }

    }


    /**
     * Intrinsic size follows the first bitmap only and falls back to the Drawable default when it
     * is absent.
     */
    override fun getIntrinsicHeight(): Int {
        return if (mPictureBitmap1 != null) {
            mPictureBitmap1!!.height
        } else {
            super.getIntrinsicHeight()
        }
    }

    override fun getIntrinsicWidth(): Int {
        return if (mPictureBitmap1 != null) {
            mPictureBitmap1!!.width
        } else {
            super.getIntrinsicWidth()
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        mPaintShader1?.setAlpha(alpha)
        mPaintShader2?.setAlpha(alpha)

    }

    fun setBitmaps(bitmap1: Bitmap?, bitmap2: Bitmap?, progress: Float) {
        this.mPictureBitmap1 = bitmap1
        this.mPictureBitmap2 = bitmap2

        bitmap1?.let {
            mBitmapShader1 = BitmapShader(mPictureBitmap1!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            // Both bitmaps write the same oval, so when two are given the oval follows the second
            // one's size.
            oval.set(0f, 0f, it.width.toFloat(), it.height.toFloat())
        } ?: kotlin.run { mBitmapShader1 = null }

        bitmap2?.let {
            mBitmapShader2 = BitmapShader(mPictureBitmap2!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            oval.set(0f, 0f, it.width.toFloat(), it.height.toFloat())
        } ?: kotlin.run { mBitmapShader2 = null }

        mPaintShader1.setShader(mBitmapShader1)
        mPaintShader2.setShader(mBitmapShader2)
        // The paths depend on the oval, so they are rebuilt only after it has been set.
        setProgress(progress)
        invalidateSelf()
    }


    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaintShader1?.setColorFilter(colorFilter)
        mPaintShader2?.setColorFilter(colorFilter)
    }

}
