/*
 * Converts each value of the retried create flow into a new ClassroomState and shows a message for
 * either outcome; invoke runs the reducer through viewModel.updateUiState against the current
 * state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class RetryCreateClassroomResultHandler(private val viewModel: ClassroomViewModel){
    companion object {
        fun reduceRetryCreateResult(
            result: ApiResult<Any>,
            viewModel: ClassroomViewModel,
            currentState: ClassroomState
        ): ClassroomState {
            // Error clears loading and keeps the message in onError while isSuccess stays false
            // from onStart; Success clears loading and sets isSuccess; other ApiResult values
            // return currentState unchanged, leaving the loading flag set.
            return when (result) {
                is ApiResult.Error -> {
                    // Showing the message happens inside the update lambda, before the new state
                    // is returned.
                    showErrorMessage(viewModel, result.message)
                    currentState.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message),
                    )
                }

                is ApiResult.Success -> {
                    showErrorMessage(viewModel, "Classroom successfully created!")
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
            reduceRetryCreateResult(result, viewModel, currentState)
        }
    }
}
