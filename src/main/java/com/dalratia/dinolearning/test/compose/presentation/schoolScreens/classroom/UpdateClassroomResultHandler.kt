/*
 * Reduces each value of the update flow into a new ClassroomState and shows a message for either
 * outcome; invoke hands the reducer to viewModel.updateUiState with the current state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class UpdateClassroomResultHandler(private val viewModel: ClassroomViewModel) {

    companion object {
        fun reduceUpdateResult(
            result: ApiResult<Any>,
            viewModel: ClassroomViewModel,
            currentState: ClassroomState
        ): ClassroomState {
            // Error ends loading and records the message in onError, keeping isSuccess false from
            // onStart; Success ends loading and sets isSuccess; any other ApiResult keeps the
            // state as is, so loading stays on.
            return when (result) {
                is ApiResult.Error -> {
                    // The message is shown as a side effect during the state update, before the
                    // copy is returned.
                    showErrorMessage(viewModel, result.message)
                    currentState.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message),
                    )
                }

                is ApiResult.Success -> {
                    showErrorMessage(viewModel, "Classroom successfully updated!")
                    currentState.copy(
                        isPageLoading = false,
                        isSuccess = true
                    )
                }
                else -> currentState
            }
        }
    }

    suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.updateUiState { currentState ->
            reduceUpdateResult(result, viewModel, currentState)
        }
    }
}
