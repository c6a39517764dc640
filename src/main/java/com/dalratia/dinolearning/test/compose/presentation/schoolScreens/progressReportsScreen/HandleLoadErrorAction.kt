/*
 * Turns an exception thrown upstream of the student detail flow into an error message for the view
 * model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse

import kotlinx.coroutines.flow.FlowCollector

class HandleLoadErrorAction(private val model: StudentProgressReportViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<GetStudentDetailResponse>>,
        e: Throwable
    ) {
        // The message is prefixed, and a null exception message appears as the text null.
        model.handleError("Failed to load student data: ${e.message}")
    }
}
