/*
 * Turns a word list result into a new screen state through updateUiState. An error shows its
 * message and stores it as errorData. A success marks the state loaded and replaces wordsList.
 * Both branches set isLoading to false, which ends the loading state set by
 * WordListLoadingCollector.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class WordListResultCollector(private val viewModel: LessonPlanViewModel) {
    suspend fun invoke(result: ApiResult<ContentWordListResponse>) {
        viewModel.updateUiState { state -> applyWordListResult(result, viewModel, state) }
    }

    companion object {
        fun applyWordListResult(
            result: ApiResult<ContentWordListResponse>,
            viewModel: LessonPlanViewModel,
            state: LessonPlanState
        ): LessonPlanState {
            return when (result) {
                is ApiResult.Error -> {
                    // The message is shown to the user and also kept in errorData on the returned
                    // state.
                    viewModel.showErrorMessage(result.message)
                    // isLoaded is not set here, so after WordListLoadingCollector it stays false,
                    // and any earlier wordsList is kept.
                    state.copy(
                        isLoading = false,
                        errorData = ErrorData(result.message),
                    )
                }

                is ApiResult.Success -> {
                    // If result.data is null, the safe call makes wordsList null and replaces any
                    // earlier list, even though isLoaded becomes true.
                    state.copy(
                        isLoading = false,
                        isLoaded = true,
                        wordsList = result.data?.wordsList
                    )
                }
            }
        }
    }
}
