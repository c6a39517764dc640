/*
 * Folds one lesson word list result into the view model's UI state through a reducer passed to
 * updateUiState. An error shows its message and records it, while a success stores the words and
 * sets isWordListLoaded. Both branches set isLoading to false, closing the loading state that
 * WordListLoadingCollector opens.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class WordListResultUpdater(
    private val viewModel: MyGradesViewModel
) {
    suspend operator fun invoke(result: ApiResult<ContentWordListResponse>) = viewModel.updateUiState { previous ->
        reduceWordListResult(result, viewModel, previous)
    }

    companion object {
        private fun reduceWordListResult(
            result: ApiResult<ContentWordListResponse>,
            viewModel: MyGradesViewModel,
            state: MyGradesState
        ): MyGradesState {
            return when (result) {
                is ApiResult.Error -> {
                    viewModel.showErrorMessage(result.message)

                    // On error isWordListLoaded keeps whatever value the state held, false after
                    // WordListLoadingCollector ran, and wordList keeps its previous value.
                    state.copy(
                        isLoading = false,
                        error = ErrorData(
                            message = result.message
                        )
                    )
                }

                is ApiResult.Success -> {
                    // A null data body still sets isWordListLoaded to true, but wordList becomes
                    // null.
                    state.copy(
                        isLoading = false,
                        isWordListLoaded = true,
                        wordList = result.data?.wordsList
                    )
                }
            }
        }
    }
}
