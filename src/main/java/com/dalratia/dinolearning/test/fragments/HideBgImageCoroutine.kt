/*
 * Coroutine body that hides the background image at its stored index of the lessons fragment; a
 * null entry is left alone.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

class HideBgImageCoroutine(
    private val lessons: FragmentLessonsList,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val img: ImageView? = lessons.bgImageViews[index]
        img?.visibility = View.GONE
    }
}
