/*
 * Marks the state as loading and not yet loaded when a statistics flow starts collecting. The
 * state change lives in a companion function so it can also be applied directly to a state value.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import kotlinx.coroutines.flow.FlowCollector

class StatisticsLoadingCollector(private val viewModel: LessonPlanViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<GetPersonalStatisticsResponse>>) {
        viewModel.updateUiState { state -> applyStatisticsLoadingState(state) }
    }

    companion object {
        fun applyStatisticsLoadingState(
            state: LessonPlanState
        ): LessonPlanState {
            // Clearing isLoaded makes the state read as not loaded until a successful result sets
            // it to true again.
            return state.copy(isLoading = true, isLoaded = false)
        }
    }
}
