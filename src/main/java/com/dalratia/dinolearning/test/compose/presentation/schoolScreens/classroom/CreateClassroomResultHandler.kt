/*
 * Reduces each value of the create flow into a new ClassroomState and shows a message for both
 * outcomes; invoke passes the reducer to viewModel.updateUiState, which supplies the state being
 * replaced.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class CreateClassroomResultHandler(private val viewModel: ClassroomViewModel){
    companion object {
        fun reduceCreateResult(
            result: ApiResult<Any>,
            viewModel: ClassroomViewModel,
            currentState: ClassroomState
        ): ClassroomState {
            // Error stops loading and stores the message in onError, leaving isSuccess false as
            // onStart set it; Success stops loading and sets isSuccess; any other ApiResult
            // returns the state unchanged, so the page keeps loading until one of these arrives.
            return when (result) {
                is ApiResult.Error -> {
                    // The message is shown as a side effect inside the state update, before the
                    // new state is returned.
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
            reduceCreateResult(result, viewModel, currentState)
        }
    }
}
