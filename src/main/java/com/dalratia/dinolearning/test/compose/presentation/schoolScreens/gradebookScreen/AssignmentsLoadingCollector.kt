/*
 * Marks the gradebook page as loading when the assignments flow starts, by giving the view model a
 * pure state transform that sets isPageLoading.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AssignmentsLoadingCollector(
    private val viewModel: StudentGradebookViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetStudentAssignmentsResponse>>) {
        viewModel.updateUiState { withAssignmentsLoading(it) }
    }

    companion object {
        /**
         * Only isPageLoading changes, and every other field, including data loaded earlier, keeps
         * its value.
         */
        fun withAssignmentsLoading(state: StudentGradebookState) =
            state.copy(isPageLoading = true)
    }
}
