package com.dalratia.dinolearning.test.fragments

import android.widget.RelativeLayout

/**
 * Applies new layout params to the background image at the given index.
 */
class BackgroundImageLayoutSuspendLambda(
    private val fragment: FragmentLessonsList,
    private val index: Int,
    private val relativeLayoutParams: RelativeLayout.LayoutParams
) {

    fun invoke() {
        // Replaces the whole params object, so any RIGHT_OF or alignment rules must already be in
        // relativeLayoutParams. Does nothing if there is no view at index.
        fragment.bgImageViews[index]?.layoutParams = relativeLayoutParams
    }
}
