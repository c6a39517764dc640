package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Marks the screen as loading when the user request starts.
class LoadUserCollector(
    private val viewModel: SettingViewModel
) {
    /**
     * Only sets isPageLoading; nothing is emitted to the collector and userData stays as it was.
     */
    suspend fun collect(collector: FlowCollector<ApiResult<GetUserResponseModel>>) {
        viewModel.updateUiState(::markLoading)
    }

    private fun markLoading(state: SettingScreenState) =
        state.copy(isPageLoading = true)
}
