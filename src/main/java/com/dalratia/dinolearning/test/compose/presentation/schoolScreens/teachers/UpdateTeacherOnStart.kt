/*
 * Sets isButtonLoading before the update flow emits, the same as creation; markUpdateStarted
 * builds the copy and invoke applies it through updateUiState, leaving every other field
 * unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateTeacherOnStart(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        viewModel.updateUiState { markUpdateStarted(it) }
    }

    companion object {
        internal fun markUpdateStarted(state: TeachersState): TeachersState =
            state.copy(isButtonLoading = true)
    }
}
