package com.dalratia.dinolearning.test.fragments

/**
 * Sets the given drawable on the background image at the given index.
 */
class BackgroundImageDrawableSuspendLambda(
    private val fragment: FragmentLessonsList,
    private val index: Int,
    private val imgId: Int
) {

    fun invoke() {
        // Does nothing if there is no view at index. The drawable is loaded with a null theme.
        fragment.bgImageViews[index]?.setImageDrawable(fragment.resources.getDrawable(imgId, null))
    }
}
