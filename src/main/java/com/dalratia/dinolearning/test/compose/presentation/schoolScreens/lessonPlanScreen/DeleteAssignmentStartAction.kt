/*
 * Turns on the page loading flag when the delete flow begins collecting; it emits nothing into the
 * flow.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteAssignmentStartAction
    (private val model: ClassroomLessonPlanViewModel) {
        // Copies the state with only isPageLoading changed, so every other field stays as it was.
        fun withLoadingState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = true)
        }
        suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
            model.updateUiState { withLoadingState(it) }
    }
}
