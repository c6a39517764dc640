/*
 * Consumes each time-logs API result and writes it into the view model's UI state. A success
 * clears loading and stores the converted practice time together with the student data held since
 * construction. An error result goes to handleError, and other result variants are ignored.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * studentData is copied into the state on every success, so a null here clears any student data
 * already shown.
 */
class TimeLogsCollector(
    private val model: StudentProgressReportViewModel,
    private val studentData: GetStudentDetailResponse?
) : FlowCollector<ApiResult<GetStudentTimeLogsResponse>> {

    override suspend fun emit(result: ApiResult<GetStudentTimeLogsResponse>) {
        when (result) {
            is ApiResult.Success -> {
                // A null result.data gives a null practiceTime through the safe call.
                model.updateUiState { currentState ->
                    currentState.copy(
                        isPageLoading = false,
                        practiceTime = result.data?.toPracticeTimeData(),
                        studentData = studentData
                    )
                }
            }

            is ApiResult.Error -> {
                model.handleError("Failed to fetch student data: ${result.message}")
            }
            else -> Unit
        }
    }
}
