/*
 * Turns an exception from the current-student flow into an error message for the view model,
 * prefixed to show that the student data load failed; nothing is emitted into the collector.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

class StudentDataErrorHandler(private val viewModel: AssignmentsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetCurrentStudentResponse?>>, e: Throwable) {
        viewModel.handleError("Failed to load student data: ${e.message}")
    }
}
