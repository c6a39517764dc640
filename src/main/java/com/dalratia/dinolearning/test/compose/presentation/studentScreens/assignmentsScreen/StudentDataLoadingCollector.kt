/*
 * Sets isLoading on the assignments state when the current-student flow starts; StudentDataLoader
 * calls it from onStart, and the copy keeps every other state field.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

class StudentDataLoadingCollector(private val viewModel: AssignmentsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetCurrentStudentResponse?>>) {
        viewModel.updateUiState {
            it.copy(isLoading = true)
        }
    }
}
