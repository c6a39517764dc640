/*
 * Folds each word-list ApiResult into screen state through the view model's updateUiState, using
 * the top-level updateLessonPlanState function.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/** Collector for the getLessonWordList onEach emission. */
internal class WordListResultCollector(private val viewModel: ClassroomLessonPlanViewModel) {
    internal suspend fun emit(result: ApiResult<ContentWordListResponse>) {
        // A success shows the sheet even when data is null, and contentWordList then becomes null.
        // Any other result variant returns state unchanged.
        viewModel.updateUiState { currentState ->
            updateLessonPlanState(result, viewModel, currentState)
        }
    }
}

/** Folds one word-list result into the lesson plan state; the word-list sheet shows contentWordList. */
fun updateLessonPlanState(result: ApiResult<*>, model: ClassroomLessonPlanViewModel, state: ClassroomLessonPlanState): ClassroomLessonPlanState =
    when (result) {
        is ApiResult.Error -> {
            showErrorMessage(model, result.message)
            // The error branch keeps the previous contentWordList and leaves isWordListVisible as
            // it was, which is false once WordListLoadingCollector has run.
            state.copy(isPageLoading = false, onError = ErrorData(result.message))
        }
        is ApiResult.Success -> state.copy(
            isPageLoading = false,
            isWordListVisible = true,
            contentWordList = (result.data as ContentWordListResponse?)?.wordsList,
        )
        else -> state
    }
