/*
 * Turns each create-student result into a UI state update. An error shows its message, clears the
 * loading flag and stores the message as onError. A success shows a confirmation, clears loading
 * and sets isSuccess. Any other result kind leaves the state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class CreateStudentResultHandler(
    private val viewModel: StudentViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.updateUiState {
            // The result is matched only by its kind, so the payload of a success is ignored here.
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(viewModel, result.message)
                    it.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message)
                    )
                }
                
                is ApiResult.Success -> {
                    // The confirmation goes through the same helper that displays errors.
                    showErrorMessage(viewModel, "Student created successfully!")
                    it.copy(
                        isPageLoading = false,
                        isSuccess = true
                    )
                }
                else -> it
            }
        }
    }
}
