package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/** Collector for the getLessonWordList onEach emission. */
internal class WordListResultCollector(private val viewModel: ClassroomLessonPlanViewModel) {
    internal suspend fun emit(result: ApiResult<ContentWordListResponse>) {
        viewModel.updateUiState { currentState ->
            mapWordListResultState(result, viewModel, currentState)
        }
    }

    internal companion object {
        internal fun mapWordListResultState(
            result: ApiResult<*>,
            model: ClassroomLessonPlanViewModel,
            state: ClassroomLessonPlanState,
        ): ClassroomLessonPlanState {
            // On error the word list stays hidden, and any earlier `wordList` remains in state.
            return when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    state.copy(isLoading = false, error = ErrorData(result.message))
                }

                is ApiResult.Success -> {
                    // On success with null data the list is shown with a null `wordList`.
                    val responseData = result.data as ContentWordListResponse?
                    state.copy(
                        isLoading = false,
                        isWordListVisible = true,
                        wordList = responseData?.wordsList,
                    )
                }
            }
        }
    }
}
