/*
 * Applies the result of a student update to the UI state. Both branches clear isButtonLoading and
 * show a message through showErrorMessage; an error also stores ErrorData in onError, while a
 * success sets isSuccess. Any other ApiResult kind returns the current state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class UpdateStudentResultUpdater(
    private val viewModel: StudentViewModel
) {

    suspend operator fun invoke(result: ApiResult<Any?>) {
        viewModel.updateUiState { currentState ->
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(
                        viewModel,
                        result.message
                    )

                    currentState.copy(
                        isButtonLoading = false,
                        onError = ErrorData(result.message)
                    )
                }

                is ApiResult.Success -> {

                    // The success text goes through the same showErrorMessage helper as error
                    // messages do.
                    showErrorMessage(
                        viewModel,
                        "Student updated successfully!"
                    )

                    // Only isButtonLoading and isSuccess change here, so an onError value left
                    // from an earlier failed attempt stays in the state.
                    currentState.copy(
                        isButtonLoading = false,
                        isSuccess = true
                    )
                }
                else -> currentState
            }
        }
    }
}
