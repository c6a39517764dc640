/*
 * Turns each create result into a new TeachersState and a message for the user. An Error clears
 * the button spinner and stores the message in onError; a Success sets isSuccess and clears the
 * spinner.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal class CreateTeacherResultHandler(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.updateUiState { state ->
            reduceCreateResult(result, viewModel, state)
        }
    }

    companion object {
        /**
         * Any result that is neither Error nor Success returns the state unchanged, so
         * isButtonLoading, set by CreateTeacherOnStart, stays true.
         */
        fun reduceCreateResult(
            result: ApiResult<Any>,
            model: TeachersViewModel,
            state: TeachersState,
        ): TeachersState =
            when (result) {
                is ApiResult.Error -> {
                    // The message is shown as a side effect while the new state is being built,
                    // before updateUiState stores the returned copy.
                    showErrorMessage(model, result.message)
                    state.copy(isButtonLoading = false, onError = ErrorData(result.message))
                }
                is ApiResult.Success -> {
                    showErrorMessage(model, "Teacher created successfully!")
                    state.copy(isSuccess = true, isButtonLoading = false)
                }
                else -> state
            }
    }
}
