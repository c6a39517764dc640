/*
 * Starts the get-all-avatars use case as a flow in the caller's scope. It marks loading on start
 * and stores each result through the two matching handlers. invoke returns once collection is
 * launched.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Launches the get avatars use case in the given scope
 */
class GetAvatarsLauncher(
    private val viewModel: StudentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getAllAvatarsUseCase().onStart(
            GetAvatarsStartCollector(viewModel)
        ).onEach(
            GetAvatarsResultHandler(viewModel)
        ).launchIn(scope)
    }
}
