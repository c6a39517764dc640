/*
 * Sends an exception thrown by the time-logs flow to the view model. The FlowCollector receiver
 * lets it be called from a catch block on that flow.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<GetStudentTimeLogsResponse>>.handleTimeLogsError(
    model: StudentProgressReportViewModel,
    error: Throwable
) {
    // A Throwable with no message puts the text "null" into the string template.
    model.handleError("Failed to load student data: ${error.message}")
}
