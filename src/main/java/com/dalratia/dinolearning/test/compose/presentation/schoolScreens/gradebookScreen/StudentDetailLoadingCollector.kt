/*
 * Sets isPageLoading when the student-detail flow starts, through a state copy that leaves every
 * other field unchanged. The builder sits in the companion and can be applied without an instance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse

import kotlinx.coroutines.flow.FlowCollector

class StudentDetailLoadingCollector(private val viewModel: StudentGradebookViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetStudentDetailResponse>>) {
        viewModel.updateUiState { toLoadingState(it) }
    }
    companion object {
        fun toLoadingState(state: StudentGradebookState): StudentGradebookState {
            return state.copy(isPageLoading = true)
        }
    }
}
