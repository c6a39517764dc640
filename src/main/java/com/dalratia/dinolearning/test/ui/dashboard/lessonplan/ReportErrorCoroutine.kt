/*
 * Reports a generic "Error" failure to the listener with no exception.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

suspend fun LessonPlanViewModel.reportErrorCoroutine() {
    apiResListener.onFailure("Error", null)
}
