/*
 * Applies each delete-student result to the UI state. An error shows its message, stops loading
 * and records it as onError. A success shows a confirmation, stops loading and sets isSuccess.
 * Other result kinds keep the state as it was.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class DeleteStudentResultHandler(
    private val viewModel: StudentViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.updateUiState {
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(viewModel, result.message)
                    it.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message)
                    )
                }
                is ApiResult.Success -> {
                    // isSuccess was reset to false by DeleteStudentStartCollector when this flow
                    // started.
                    showErrorMessage(viewModel, "Student deleted successfully!")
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
