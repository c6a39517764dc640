/*
 * Sets isLoading to true on the progress state and copies all other fields unchanged. invoke takes
 * a collector of ApiResult of GetCurrentStudentResponse, which matches the receiver of an onStart
 * block on a flow of that type.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.FlowCollector

class StudentDataLoading(
    private val viewModel: MyProgressViewModel
) {
    suspend operator fun invoke(
        value: FlowCollector<ApiResult<GetCurrentStudentResponse>>
    ) {
        viewModel.updateUiState { setLoadingState(this) }
    }

    companion object {
        private fun setLoadingState(state: MyProgressState): MyProgressState {
            return state.copy(isLoading = true)
        }
    }}
