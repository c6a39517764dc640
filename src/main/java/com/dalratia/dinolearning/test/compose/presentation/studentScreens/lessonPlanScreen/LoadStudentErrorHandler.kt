/*
 * Turns a failure in the student flow into a message for the view model's handleError;
 * LoadCurrentStudentJob calls it from its catch step.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse

import kotlinx.coroutines.flow.FlowCollector

class LoadStudentErrorHandler(private val viewModel: LessonPlanViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<ApiResult<GetCurrentStudentResponse>>,
        throwable: Throwable
    ) {
        // A throwable without a message still produces text, since the string template prints a
        // null message as null.
        viewModel.handleError("Failed to load student data: ${throwable.message}")
    }
}
