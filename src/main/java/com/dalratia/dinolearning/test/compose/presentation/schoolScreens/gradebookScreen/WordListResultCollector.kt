package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal class WordListResultCollector(
    private val viewModel: StudentGradebookViewModel,
) {
    suspend operator fun invoke(result: ApiResult<ContentWordListResponse>) {
        viewModel.updateUiState { applyWordListResult(result, viewModel, it) }
    }

    companion object {
        /**
         * On error, wordList keeps its old value, and isWordListLoaded stays false from the
         * loading step. On success with null data, wordList becomes null but isWordListLoaded is
         * still true.
         */
        private fun applyWordListResult(
            result: ApiResult<ContentWordListResponse>,
            viewModel: StudentGradebookViewModel,
            state: StudentGradebookState,
        ): StudentGradebookState = when (result) {
            is ApiResult.Error -> {
                viewModel.showErrorMessage(result.message)
                state.copy(
                    isLoading = false,
                    errorData = ErrorData(message = result.message),
                )
            }
            is ApiResult.Success -> state.copy(
                isLoading = false,
                isWordListLoaded = true,
                wordList = result.data?.wordsList,
            )
        }
    }
}
