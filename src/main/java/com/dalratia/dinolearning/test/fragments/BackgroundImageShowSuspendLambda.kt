package com.dalratia.dinolearning.test.fragments

import android.view.View

/**
 * Makes the background image at the given index visible.
 */
class BackgroundImageShowSuspendLambda(
    private val fragment: FragmentLessonsList,
    private val index: Int
) {

    fun invoke() {
        // Does nothing if the tile at index has not been created.
        fragment.bgImageViews[index]?.visibility = View.VISIBLE
    }
}
