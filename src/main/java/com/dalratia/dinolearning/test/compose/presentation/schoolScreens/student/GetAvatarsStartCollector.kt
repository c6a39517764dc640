/*
 * Serves as the onStart action of the avatars flow. Before the use case emits, it sets
 * isPageLoading in the UI state and emits nothing into the collector.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type-safe start collector for get avatars flow
 */
class GetAvatarsStartCollector(
    private val viewModel: StudentViewModel
) : suspend (FlowCollector<ApiResult<GetAllAvatarsResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<GetAllAvatarsResponse>>) {
        viewModel.updateUiState { setAvatarsLoading(it) }
    }
    
    companion object {
        /**
         * Unlike the delete start collector, this leaves isSuccess as it was.
         */
        private fun setAvatarsLoading(state: StudentState): StudentState {
            return state.copy(
                isPageLoading = true
            )
        }
    }
}
