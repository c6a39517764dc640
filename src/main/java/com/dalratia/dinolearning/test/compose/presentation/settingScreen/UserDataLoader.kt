/*
 * Starts the user-data flow from getUserDataUseCase in a scope the caller supplies.
 * LoadUserCollector's collect runs before the first value arrives, and UserResultHandler's handle
 * receives each ApiResult.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class UserDataLoader(
    private val viewModel: SettingViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow: Flow<ApiResult<GetUserResponseModel?>> = viewModel.getUserDataUseCase()

        // launchIn returns at once without waiting for any result, so invoke finishes early.
        // Collection stops when the flow completes or the scope is cancelled.
        flow
            .onStart(LoadUserCollector(viewModel)::collect)
            .onEach(UserResultHandler(viewModel)::handle)
            .launchIn(scope)
    }
}
