package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel

// Applies the result of the user request to the screen state.
class UserResultHandler(
    private val viewModel: SettingViewModel
) {
    /**
     * Both outcomes clear isPageLoading. An error keeps any userData already in state.
     */
    suspend fun handle(result: ApiResult<GetUserResponseModel?>) {
        when (result) {
            is ApiResult.Success -> viewModel.updateUiState { applyUserResult(result, it) }

            is ApiResult.Error -> viewModel.updateUiState(::clearLoading)

            else -> Unit
        }
    }

    private fun applyUserResult(
        result: ApiResult<GetUserResponseModel?>,
        state: SettingScreenState
    ): SettingScreenState {
        // The cast holds because this is reached only from the Success branch.
        return state.copy(
            isPageLoading = false,
            userData = (result as ApiResult.Success<GetUserResponseModel>).data
        )
    }

    private fun clearLoading(state: SettingScreenState) =
        state.copy(isPageLoading = false)
}
