/*
 * Sets isLoading on the progress state when the report list flow starts and leaves every other
 * field as it was. invoke takes the flow's collector so that ReportListLoader can call it inside
 * onStart with this.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import kotlinx.coroutines.flow.FlowCollector

class ReportListLoading(
    private val viewModel: MyProgressViewModel
) {
    suspend operator fun invoke(
        value: FlowCollector<ApiResult<StudentTestReportListResponse>>
    ) {
        viewModel.updateUiState { setLoadingState(this) }
    }

    companion object {
        private fun setLoadingState(state: MyProgressState): MyProgressState {
            return state.copy(isLoading = true)
        }
    }}
