/*
 * Marks the gradebook page as loading when a grade flow starts, by copying the current state with
 * isPageLoading set to true. The mapping lives in the companion so it can be applied without an
 * instance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse

import kotlinx.coroutines.flow.FlowCollector

class GradeLoadingCollector(private val viewModel: StudentGradebookViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetGradeResponse>>) {
        viewModel.updateUiState { toLoadingState(it) }
    }

    companion object {
        fun toLoadingState(state: StudentGradebookState): StudentGradebookState {
            return state.copy(isPageLoading = true)
        }
    }
}
