/*
 * Passes an exception raised upstream of the report list flow to handleError, as a fixed prefix
 * followed by the exception message. A null message appears as the text null.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import kotlinx.coroutines.flow.FlowCollector

class ReportListErrorHandler(
    private val viewModel: MyProgressViewModel
) {
    suspend operator fun invoke(
        value: FlowCollector<ApiResult<StudentTestReportListResponse>>,
        throwable: Throwable
    ) {
        viewModel.handleError("Failed to load student data: ${throwable.message}")
    }
}
