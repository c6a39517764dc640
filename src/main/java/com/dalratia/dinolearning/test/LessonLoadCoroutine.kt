/*
 * Resolves user, child, language and course through dbHelper, then finds the start lesson across
 * all course units. It shows the lesson in two stages, or shows an error alert.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.helpers.basicErrorAlert

suspend fun LessonActivity.lessonLoadCoroutine() {
    val user = dbHelper.getUser()
    val childId = user?.child_id?.toInt()
    val child = childId?.let { dbHelper.getChild(it) }
    val langId = child?.lang_id?.toInt()
    val course = if (childId != null && langId != null) dbHelper.getCourse(childId, langId) else null

    // Every course unit is searched for the lesson.
    val lessons = course?.courseUnits
        ?.flatMap { it?.lessons.orEmpty() }

    val data = lessons?.firstOrNull { it.id == startTagLessonId }

    // A missing link anywhere in the user, child, language or course chain leaves data null and
    // leads to the internet-access alert.
    if (data != null) {
        refreshUIshort(data!!)
        // The short view is shown first. The full lesson replaces it only when dbHelper returns
        // one.
        val lesson = dbHelper.getLesson(user?.child_id ?: 0, startTagLessonId)
        if (lesson != null) {
            refreshUIfull(lesson)
        }
    } else {
        basicErrorAlert(
            getString(R.string.basic_error_text4),
            getString(R.string.device_internet_access_required_to_proceed),
            R.string.basic_ok
        )
    }
}
