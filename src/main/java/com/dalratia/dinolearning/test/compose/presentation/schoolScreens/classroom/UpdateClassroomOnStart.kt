/*
 * Sets ClassroomState to loading when the update flow starts and clears isSuccess so a stale
 * success is not shown mid-update.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateClassroomOnStart(private val viewModel: ClassroomViewModel) {

    companion object {
        fun markUpdating(state: ClassroomState): ClassroomState {
            return state.copy(isPageLoading = true, isSuccess = false)
        }
    }

    /**
     * The collector parameter only lets this reference fit onStart's receiver-lambda type.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        viewModel.updateUiState(::markUpdating)
    }
}
