/*
 * Puts the lesson plan screen into a loading state when a flow of paired lesson plan and
 * statistics results starts. The state change sits in a companion function so it can also be
 * applied straight to a state value.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import kotlinx.coroutines.flow.FlowCollector

class CombinedLoadingCollector(private val viewModel: LessonPlanViewModel) {
    suspend fun invoke(
        collector: FlowCollector<Pair<ApiResult<GetLessonPlanResponse>, ApiResult<GetPersonalStatisticsResponse>>>
    ) {
        viewModel.updateUiState { state -> applyCombinedLoadingState(state) }
    }

    companion object {
        fun applyCombinedLoadingState(state: LessonPlanState): LessonPlanState {
            // Only isLoading changes here, so isLoaded keeps its earlier value, unlike the
            // statistics and word list loading states.
            return state.copy(isLoading = true)
        }
    }
}
