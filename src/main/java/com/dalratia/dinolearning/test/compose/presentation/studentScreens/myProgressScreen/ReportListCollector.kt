/*
 * Receives test report list results as a flow collector and folds each one into the progress
 * state. A Success replaces parentItemList with the mapped list, stores the student data given at
 * construction and clears loading. An Error goes to handleError with the result's message.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import kotlinx.coroutines.flow.FlowCollector

class ReportListCollector(
    private val viewModel: MyProgressViewModel,
    private val studentData: GetCurrentStudentResponse
) : FlowCollector<ApiResult<StudentTestReportListResponse>> {
    override suspend fun emit(value: ApiResult<StudentTestReportListResponse>) {
        when (value) {
            is ApiResult.Success -> {
                viewModel.updateUiState { applyReportList(value, studentData, this) }
            }

            is ApiResult.Error -> {
                viewModel.handleError("Failed to fetch student data: ${value.message}")
            }
        }
    }

    companion object {
        /**
         * The caller must pass an ApiResult.Success, because the cast throws for any other result.
         * emit calls it only from its Success branch. Null data leaves parentItemList null.
         */
        fun applyReportList(
            testResultList: ApiResult<StudentTestReportListResponse>,
            response: GetCurrentStudentResponse,
            state: MyProgressState
        ): MyProgressState {


            return state.copy(
                isLoading = false,
                parentItemList = (testResultList as ApiResult.Success).data?.toParentItemList(),
                studentData = response
            )
        }
    }}
