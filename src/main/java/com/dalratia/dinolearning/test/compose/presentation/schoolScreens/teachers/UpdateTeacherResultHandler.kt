/*
 * Turns each update result into a new TeachersState and a message. An Error clears the button
 * spinner and records the message in onError; a Success sets isSuccess and clears the spinner.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal class UpdateTeacherResultHandler(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.updateUiState { state ->
            reduceUpdateResult(result, viewModel, state)
        }
    }

    companion object {
        /**
         * Any result that is neither Error nor Success returns the state untouched, so the
         * isButtonLoading flag set by UpdateTeacherOnStart stays true until a later Error or
         * Success arrives.
         */
        fun reduceUpdateResult(
            result: ApiResult<Any>,
            model: TeachersViewModel,
            state: TeachersState,
        ): TeachersState =
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    state.copy(isButtonLoading = false, onError = ErrorData(result.message))
                }
                is ApiResult.Success -> {
                    showErrorMessage(model, "Teacher updated successfully!")
                    state.copy(isSuccess = true, isButtonLoading = false)
                }
                else -> state
            }
    }
}
