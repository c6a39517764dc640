/*
 * Sets ClassroomState to loading as the retried create flow starts and resets isSuccess so an
 * earlier success does not linger during the retry.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class RetryCreateClassroomOnStart(private val viewModel: ClassroomViewModel){
    companion object {
        fun markRetryCreating(state: ClassroomState): ClassroomState {
            return state.copy(isPageLoading = true, isSuccess = false)
        }
    }

    /**
     * Taking the collector makes the bound reference match onStart's receiver-lambda type.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        viewModel.updateUiState(::markRetryCreating)
    }
}
