/*
 * Sets isButtonLoading before the create request's flow emits; markCreateStarted is the pure state
 * change that leaves every other field as it was, and invoke applies it through updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class CreateTeacherOnStart(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        viewModel.updateUiState { markCreateStarted(it) }
    }

    companion object {
        internal fun markCreateStarted(state: TeachersState): TeachersState =
            state.copy(isButtonLoading = true)
    }
}
