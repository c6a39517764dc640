/*
 * Sets the screen state's loading flag when invoked; the collector argument is never used. The
 * change is a pure copy of the state, passed to the view model's updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

/** Marks the screen as loading when the current student request starts. */
class LessonPlanLoadingCollector(private val viewModel: LessonPlanViewModel) {
    companion object {
        /**
         * Returns a copy with isLoading set to true and leaves the given state unchanged, so it
         * can serve directly as an update lambda.
         */
        fun setLoading(state: LessonPlanState): LessonPlanState {
            return state.copy(isLoading = true)
        }
    }
    suspend fun invoke(collector: FlowCollector<ApiResult<GetCurrentStudentResponse>>) {
        viewModel.updateUiState { state -> setLoading(state) }
    }
}
