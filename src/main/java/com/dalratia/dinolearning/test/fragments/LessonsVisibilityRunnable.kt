/*
 * Hides the fragment's lessonsList with INVISIBLE, which keeps its layout space, when the
 * referenced list is empty, and shows it otherwise. It reads the Ref's current element when run.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View
import kotlin.jvm.internal.Ref

class LessonsVisibilityRunnable(
    private val lessons: Ref.ObjectRef<List<*>>,
    private val fragment: FragmentLessonsList
) : Runnable {
    override
    fun run() {
        val isListEmpty = lessons.element.size == 0
        fragment.binding.lessonsList.visibility = if (isListEmpty) View.INVISIBLE else View.VISIBLE
    }
}
