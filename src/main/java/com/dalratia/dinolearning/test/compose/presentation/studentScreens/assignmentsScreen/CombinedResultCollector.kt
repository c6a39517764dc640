/*
 * Marks the assignments screen as loading when the combined assignments-and-statistics flow
 * starts; its parameter matches the FlowCollector receiver of an onStart block.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import kotlinx.coroutines.flow.FlowCollector

class CombinedResultCollector(private val viewModel: AssignmentsViewModel) {
    /**
     * Only isLoading is set: the copy keeps every other state field, and nothing is emitted into
     * the collector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<ApiResult<GetStudentAssignmentsResponse?>, ApiResult<GetPersonalStatisticsResponse?>>>
    ) {
        viewModel.updateUiState {
            it.copy(isLoading = true)
        }
    }
}
