/*
 * Marks the lesson-plan load as started by setting isLoading and clearing isSuccess, so only a
 * later successful result sets isSuccess back.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import kotlinx.coroutines.flow.FlowCollector

open class LessonPlanLoadingCollector2(
    private val viewModel: LessonPlanViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetLessonPlanResponse>>) {
        viewModel.updateUiState { state -> setLoadingState(state) }
    }
    companion object {
        fun setLoadingState(state: LessonPlanState): LessonPlanState {
            // errorData and yearWidgetData keep their earlier values until a result arrives.
            return state.copy(isLoading = true, isSuccess = false)
        }
    }
}
