/*
 * Sets isPageLoading, not isButtonLoading, before the delete flow emits, so the whole page shows
 * loading; markDeleteStarted builds the copy and invoke applies it via updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteTeacherOnStart(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        viewModel.updateUiState { markDeleteStarted(it) }
    }

    companion object {
        internal fun markDeleteStarted(state: TeachersState): TeachersState =
            state.copy(isPageLoading = true)
    }
}
