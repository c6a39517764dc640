/*
 * Receives practice-time results as a flow collector and folds each one into the progress state. A
 * Success replaces practiceTimeData, stores the student data given at construction and clears
 * loading. An Error goes to the view model's handleError with the result's message.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

class PracticeTimeCollector(
    private val viewModel: MyProgressViewModel,
    private val studentData: GetCurrentStudentResponse
):FlowCollector<ApiResult<PracticeTimeResponse>> {
    override suspend fun emit(value: ApiResult<PracticeTimeResponse>) {
        when (value) {
            is ApiResult.Success -> {
                viewModel.updateUiState { applyPracticeTime(value, studentData, this) }
            }

            is ApiResult.Error -> {
                viewModel.handleError("Failed to fetch student data: ${value.message}")
            }
        }
    }

    companion object {
        /**
         * The caller must pass an ApiResult.Success, because the cast throws for any other result.
         * emit calls it only from its Success branch. Null data leaves practiceTimeData null.
         */
        fun applyPracticeTime(
            result: ApiResult<PracticeTimeResponse>,
            response: GetCurrentStudentResponse,
            state: MyProgressState
        ): MyProgressState {


            return state.copy(
                isLoading = false,
                practiceTimeData = (result as ApiResult.Success).data?.toPracticeTimeData(),
                studentData = response
            )
        }
    }}
