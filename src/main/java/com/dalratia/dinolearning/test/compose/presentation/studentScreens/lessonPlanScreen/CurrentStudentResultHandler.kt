/*
 * Turns each current-student result into screen state. An error shows its message and stores it as
 * errorData, and a success stores the response as studentData; both paths clear isLoading. The
 * state changes sit in companion functions that only copy the given state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

open class CurrentStudentResultHandler(
    private val viewModel: LessonPlanViewModel
) {
    suspend operator fun invoke(result: ApiResult<GetCurrentStudentResponse>) {
        when(result) {
            is ApiResult.Error -> {
                // The message is shown before the state update, so it appears even when the state
                // fields end up unchanged.
                viewModel.showErrorMessage(result.message)
                viewModel.updateUiState { state -> applyStudentError(result, state) }
            }
            is ApiResult.Success -> {
                viewModel.updateUiState { state -> applyStudentSuccess(result, state) }
            }
        }
    }
    companion object {
        fun applyStudentSuccess(
            result: ApiResult<GetCurrentStudentResponse>,
            state: LessonPlanState
        ): LessonPlanState {
            // errorData is left as it was, so an earlier error stays in state after a later
            // success.
            return state.copy(
                isLoading = false,
                studentData = (result as ApiResult.Success).data
            )
        }

        fun applyStudentError(
            result: ApiResult<GetCurrentStudentResponse>,
            state: LessonPlanState
        ): LessonPlanState {
            return state.copy(
                isLoading = false,
                errorData = ErrorData((result as ApiResult.Error).message)
            )
        }
    }
}
