/*
 * Receives each student detail result from the loading flow. On success it stores the data, clears
 * the loading flag, and then passes the data and ids to the view model's success handler. On error
 * it reports a prefixed message.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse

import kotlinx.coroutines.flow.FlowCollector

class StudentDetailCollector(
    private val model: StudentProgressReportViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int
) : FlowCollector<ApiResult<GetStudentDetailResponse>> {

    override suspend fun emit(value: ApiResult<GetStudentDetailResponse>) {
        // Any result other than Success or Error is ignored and leaves the state unchanged.
        when (value) {
            is ApiResult.Success -> {
                model.updateUiState { withStudentData(it, value.data) }
                model.handleStudentSuccess(value.data, schoolId, classroomId, studentId)
            }
            is ApiResult.Error -> model.handleError("Failed to fetch student data: ${value.message}")
            else -> Unit
        }
    }

    /**
     * The data is stored as received, even when it is null.
     */
    private fun withStudentData(it: StudentProgressReportState, data: GetStudentDetailResponse?) = it.copy(
        isPageLoading = false,
        studentData = data
    )
}
