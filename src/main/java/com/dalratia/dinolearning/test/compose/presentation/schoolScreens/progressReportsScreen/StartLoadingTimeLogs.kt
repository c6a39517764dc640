/*
 * Raises the view model's page-loading flag before any time-logs result arrives. The FlowCollector
 * receiver lets it be called inside an onStart block on that flow.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is emitted through the receiver, so collectors see only later results.
 */
suspend fun FlowCollector<ApiResult<GetStudentTimeLogsResponse>>.startLoadingTimeLogs(
    model: StudentProgressReportViewModel
) {
    model.updateUiState { it.copy(isPageLoading = true) }
}
