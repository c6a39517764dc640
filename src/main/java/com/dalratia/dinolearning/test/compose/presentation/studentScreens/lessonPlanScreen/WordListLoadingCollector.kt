package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import kotlinx.coroutines.flow.FlowCollector

class WordListLoadingCollector(private val viewModel: LessonPlanViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<ContentWordListResponse>>) {
        viewModel.updateUiState { state -> applyLoadingState(state) }
    }

    companion object {
        fun applyLoadingState(
            state: LessonPlanState
        ): LessonPlanState {
            // Clearing isLoaded stops an earlier finished load from showing as complete while this
            // request runs.
            return state.copy(isLoading = true, isLoaded = false)
        }
    }
}
