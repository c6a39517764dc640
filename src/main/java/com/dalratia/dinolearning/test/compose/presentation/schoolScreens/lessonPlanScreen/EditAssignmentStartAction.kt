/*
 * Marks the lesson plan page as loading when the edit flow starts, through the view model's
 * updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class EditAssignmentStartAction
    (private val model: ClassroomLessonPlanViewModel) {

        // Example: a state with isPageLoading false becomes a copy with it true and every other
        // field kept.
        fun withLoadingState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = true)
        }

        suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
            model.updateUiState { withLoadingState(it) }
    }
}
