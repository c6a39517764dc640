/*
 * Puts ClassroomState into loading before the create flow emits, and clears isSuccess so an
 * earlier success is not shown while this request runs.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CreateClassroomOnStart(private val viewModel: ClassroomViewModel){

    companion object {
        fun markCreating(state: ClassroomState): ClassroomState {
            return state.copy(isPageLoading = true, isSuccess = false)
        }
    }

    /**
     * The collector parameter lets this bound reference fit onStart's FlowCollector receiver type.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        viewModel.updateUiState(::markCreating)
    }
}
