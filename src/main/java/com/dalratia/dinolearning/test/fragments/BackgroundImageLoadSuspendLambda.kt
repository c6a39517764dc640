/*
 * Creates one background tile view and adds it to the fragment's background layout, chaining tiles
 * left to right. Calls must run in index order, because each tile after the first is placed to the
 * right of the view stored at index minus one.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

/**
 * Creates the background tile ImageView at the given index and adds it to the layout,
 * placed to the right of the previous tile.
 */
class BackgroundImageLoadSuspendLambda(
    private val fragment: FragmentLessonsList,
    private val index: Int,
    private val targetWidth: Ref.IntRef,
    private val targetHeight: Int
) {

    fun invoke() {
        val imgId = fragment.mapTheme.tileImageIds[fragment.bgModel.bgModel[index].getValue()][fragment.bgModel.bgModelIndex[index]]

        // When the context is null, no tile is created and both per-index arrays keep their old
        // entries.
        if (fragment.context != null) {

            fragment.bgImageViews[index] = ImageView(fragment.context).apply {
                setImageDrawable(resources.getDrawable(imgId, null))
                id = View.generateViewId()
            }
            var parms: RelativeLayout.LayoutParams

            // The width is read from targetWidth.element when invoke runs, so a value set on the
            // shared ref before that call is the one used.
            if (index == 0) {
                parms = RelativeLayout.LayoutParams(targetWidth.element, targetHeight);
            } else {
                parms = RelativeLayout.LayoutParams(targetWidth.element, targetHeight);
            };

            if (index == 0) {
                parms.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            } else {
                // For example, tile 2 sits right of tile 1, which sits right of tile 0 at the
                // parent's left edge; the !! throws if the previous tile was never created.
                parms.addRule(RelativeLayout.RIGHT_OF, fragment.bgImageViews[index - 1]!!.id)
            }
            parms.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)

            fragment.bgImageViewsIds[index] = imgId

            fragment.binding.bgLayout.addView(fragment.bgImageViews[index], parms)
        }
    }
}
