/*
 * Hands each word-list result to updateGradebookState through the view model's state update.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal class WordListResultCollector(
    private val viewModel: StudentGradebookViewModel,
) {
    suspend operator fun invoke(result: ApiResult<ContentWordListResponse>) {
        // updateGradebookState also receives the view model because its error branch shows the
        // message.
        viewModel.updateUiState { updateGradebookState(result, viewModel, it) }
    }
}

/** Folds one word-list result into the gradebook state; the word-list sheet shows contentWordList. */
fun updateGradebookState(
    result: ApiResult<*>,
    viewModel: StudentGradebookViewModel,
    state: StudentGradebookState,
): StudentGradebookState = when (result) {
    is ApiResult.Error -> {
        // The message is shown while the new state is being built, before it is returned to
        // updateUiState.
        showErrorMessage(viewModel, result.message)
        // On error, the other fields, including contentWordList and isSuccess, keep their earlier
        // values.
        state.copy(isPageLoading = false, onError = ErrorData(result.message))
    }
    is ApiResult.Success -> state.copy(
        isPageLoading = false,
        isSuccess = true,
        contentWordList = (result.data as ContentWordListResponse?)?.wordsList,
    )
    else -> state
}
