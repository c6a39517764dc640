/*
 * Turns a failure of the student flow into an error message on the view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handling for student data loading
 */
class LoadStudentErrorHandler(
    private val viewModel: MyProgressViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<GetCurrentStudentResponse>>,
        e: Throwable
    ) {
        // Nothing is emitted to the collector, so the flow completes after this. A null exception
        // message shows up as the text null.
        viewModel.handleError("Failed to load student data: ${e.message}")
    }
}
