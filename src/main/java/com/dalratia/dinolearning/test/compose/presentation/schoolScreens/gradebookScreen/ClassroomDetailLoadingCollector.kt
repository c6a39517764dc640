/*
 * Sets isPageLoading on the gradebook state when the classroom detail flow starts, before any
 * result is emitted.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ClassroomDetailLoadingCollector(
    private val viewModel: StudentGradebookViewModel,
) {
    /**
     * Takes the FlowCollector so that its reference fits the action type onStart expects.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetClassroomDetailResponse>>) {
        viewModel.updateUiState { withClassroomLoading(it) }
    }

    companion object {
        fun withClassroomLoading(state: StudentGradebookState) =
            state.copy(isPageLoading = true)
    }
}
