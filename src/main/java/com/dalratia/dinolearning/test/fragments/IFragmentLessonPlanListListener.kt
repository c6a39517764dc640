/*
 * Callback for a click on a lesson, passing its full lesson data.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.realm.models.Lesson

interface IFragmentLessonPlanListListener {
    fun onClickEvent(lesson: Lesson.LessonDataFull)
}
