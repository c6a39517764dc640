/*
 * Puts the screen into its loading state when the lesson-plan request starts. The page spinner
 * turns on and the word-list sheet is hidden until a word-list result shows it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

/** Collector for the getClassroomLessonPlan onStart emission. */
internal class LessonPlanLoadingCollector(private val viewModel: ClassroomLessonPlanViewModel) {
    internal suspend fun emit() {
        viewModel.updateUiState { setLoadingState(it) }
    }

    internal companion object {
        fun setLoadingState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = true, isWordListVisible = false)
        }
    }
}
