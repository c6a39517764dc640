/*
 * Receives each result of the student flow. A success turns off page loading and passes the
 * student to the view model, and an error becomes an error message.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles collection of student data results
 */
class StudentDataCollector(
    private val viewModel: MyProgressViewModel
) : FlowCollector<ApiResult<GetCurrentStudentResponse>> {

    override suspend fun emit(result: ApiResult<GetCurrentStudentResponse>) {
        when (result) {
            is ApiResult.Success -> {
                viewModel.updateUiState { resetExceptStudentData(this) }
                viewModel.handleStudentSuccess(result.data)
            }
            is ApiResult.Error -> {
                viewModel.handleError("Failed to fetch student data: ${result.message}")
            }
        }
    }

    companion object {
        /**
         * Copies the state with only isPageLoading set to false. studentData is given its own
         * value, so every other field, studentData included, stays as it was.
         */
        fun resetExceptStudentData(state: MyProgressState): MyProgressState {
            return state.copy(
                isPageLoading = false,
                studentData = state.studentData
            )
        }
    }
}
