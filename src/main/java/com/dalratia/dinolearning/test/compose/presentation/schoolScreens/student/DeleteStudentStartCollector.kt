/*
 * Works as the onStart action of the delete flow. Before any result arrives, it sets isPageLoading
 * and resets isSuccess, so a success left from an earlier operation does not carry into this one.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type-safe start collector for delete student flow
 */
class DeleteStudentStartCollector(
    private val viewModel: StudentViewModel
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        viewModel.updateUiState { setLoading(it) }
    }

    companion object {
        private fun setLoading(state: StudentState): StudentState {
            return state.copy(
                isPageLoading = true,
                isSuccess = false
            )
        }
    }
}
