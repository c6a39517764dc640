/*
 * Start step used by the create-assignment flow: when collection begins it sets isPageLoading to
 * true in the lesson plan state and emits nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class LoadingStartAction
    (private val model: ClassroomLessonPlanViewModel) {
        fun withLoadingState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = true)
        }
        suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
            model.updateUiState { withLoadingState(it) }
    }
}
