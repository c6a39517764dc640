/*
 * Works as the onStart action for a flow of student-detail results. Before the first result, it
 * sets isPageLoading and changes nothing else in the state. Nothing is emitted into the collector.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type-safe start collector for get student detail flow
 */
class GetStudentDetailStartCollector(
    private val viewModel: StudentViewModel
) : suspend (FlowCollector<ApiResult<GetStudentDetailResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<GetStudentDetailResponse>>) {
        viewModel.updateUiState { setStudentDetailLoading(it) }
    }
    
    companion object {
        /**
         * A pure function of the state held in the companion, so it needs no view model and keeps
         * isSuccess and onError unchanged.
         */
        private fun setStudentDetailLoading(state: StudentState): StudentState {
            return state.copy(
                isPageLoading = true
            )
        }
    }
}
