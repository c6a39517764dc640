/*
 * Sets loading state when lesson-detail collection starts and clears iframeUrl, so no earlier
 * lesson's URL stays in state during the load.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.realm.models.Lesson
import kotlinx.coroutines.flow.FlowCollector

open class LessonDetailLoadingCollector(
    private val viewModel: LessonPlanViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<Lesson.LessonDataFull>>
    ) {
        viewModel.updateUiState { state -> setLoadingState(state) }
    }

    companion object {
        fun setLoadingState(state: LessonPlanState): LessonPlanState {
            // isSuccess and errorData are left unchanged.
            return state.copy(isLoading = true, iframeUrl = null)
        }
    }
}
