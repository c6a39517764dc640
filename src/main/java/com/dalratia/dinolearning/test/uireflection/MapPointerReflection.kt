/*
 * Keeps the last image id, size and left/top margins it was given and, on each reflectUI call,
 * compares the new values with that cache under the lock inherited from BaseUIReflection,
 * overwriting only the fields that differ. The first call to either reflectUI or reflectVisibility
 * clears notReflected, and after that reflectUI takes the comparison path. reflectVisibility posts
 * a visibility change to the main thread on every call with a non-null view.
 */
package com.dalratia.dinolearning.test.uireflection

import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapPointerReflection : BaseUIReflection() {
    private var width: Int? = null
    private var height: Int? = null
    private var marginLeft: Int? = null
    private var marginTop: Int? = null
    private var imgId: Int? = null

    private fun updateImage(imageView: ImageView, imgId: Int) {
        imageView.setImageDrawable(imageView.context.resources.getDrawable(imgId, null))
    }

    private fun updateMargins(imageView: ImageView, marginLeft: Int, marginTop: Int) {
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = marginLeft
        layoutParams.topMargin = marginTop
        imageView.layoutParams = layoutParams
    }

    private fun updateSize(imageView: ImageView, width: Int, height: Int) {
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = width
        layoutParams.height = height
        imageView.layoutParams = layoutParams
    }

    private fun updateSizeAndMargins(imageView: ImageView, width: Int, height: Int, marginLeft: Int, marginTop: Int) {
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.leftMargin = marginLeft
        layoutParams.topMargin = marginTop
        imageView.layoutParams = layoutParams
    }

    fun reflectUI(imgId: Int, width: Int, height: Int, marginLeft: Int, marginTop: Int, mustBeVisible: Int) {
        // The lock makes each comparison and its cache writes one step for threads calling at
        // once.
        lock.lock()
        if (!notReflected) {
            // A null cached value never counts as equal, because null == true is false. For
            // example, a cached 100 x 50 against a call with 100 x 60 gives sizeIsEqual false.
            val sizeIsEqual = this.width?.let { it == width } == true && this.height?.let { it == height } == true
            val marginsAreEqual = this.marginLeft?.let { it == marginLeft } == true && this.marginTop?.let { it == marginTop } == true
            // When both pairs differ, all four fields are stored; otherwise only the differing
            // pair is. If reflectVisibility ran first, the cache is still all null, so this branch
            // and the imgId check below fill every field.
            if (!sizeIsEqual && !marginsAreEqual) {
                CoroutineScope(Dispatchers.Main).launch { }
                this.width = width
                this.height = height
                this.marginLeft = marginLeft
                this.marginTop = marginTop
            } else if (!sizeIsEqual) {
                CoroutineScope(Dispatchers.Main).launch { }
                this.width = width
                this.height = height
            } else if (!marginsAreEqual) {
                CoroutineScope(Dispatchers.Main).launch { }
                this.marginLeft = marginLeft
                this.marginTop = marginTop
            }
            // The image id is checked on its own, whatever the size and margin branches chose.
            if (imgId != this.imgId) {
                CoroutineScope(Dispatchers.Main).launch { }
                this.imgId = imgId
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch { }
            notReflected = false
            this.imgId = imgId
            this.width = width
            this.height = height
            this.marginLeft = marginLeft
            this.marginTop = marginTop
        }
        lock.unlock()
    }

    fun reflectVisibility(imageView: ImageView?, mustBeVisible: Int) {
        // A null view returns before the lock is taken, leaving notReflected as it was.
        if (imageView == null) return
        lock.lock()
        if (notReflected) {
            // mustBeVisible goes straight to the view's visibility on the main thread, so it takes
            // View.VISIBLE, INVISIBLE or GONE.
            CoroutineScope(Dispatchers.Main).launch { imageView.visibility = mustBeVisible }
            notReflected = false
        } else {
            CoroutineScope(Dispatchers.Main).launch { imageView.visibility = mustBeVisible }
        }
        lock.unlock()
    }
}
