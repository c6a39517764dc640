/*
 * Reports a failure in the lesson plan or statistics flow to the view model, with the exception's
 * message added.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import kotlinx.coroutines.flow.FlowCollector

class LessonPlanErrorHandler(private val model: MyGradesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.handleError("Failed to load lesson plan or statistics: ${e.message}")
    }
}
