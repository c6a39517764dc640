/*
 * Marks the page as loading and hides the word-list sheet when a word-list request starts, so the
 * sheet reappears only after a successful result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

/** Collector for the getLessonWordList onStart emission. */
internal class WordListLoadingCollector(private val viewModel: ClassroomLessonPlanViewModel) {
    internal suspend fun emit() {
        viewModel.updateUiState { setWordListLoadingState(it) }
    }

    internal companion object {
        fun setWordListLoadingState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = true, isWordListVisible = false)
        }
    }
}
