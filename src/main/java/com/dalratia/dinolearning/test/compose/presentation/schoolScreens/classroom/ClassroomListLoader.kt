/*
 * Subscribes to the classroom-list use case in a caller's scope, setting the page to loading when
 * collection starts and reducing each result into UI state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ClassroomListLoader(private val viewModel: ClassroomViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection runs in scope, and launchIn returns at once, so invoke does not wait for any
        // result.
        viewModel.getClassroomListUseCase()
            .onStart { ClassroomListLoadingCollector(viewModel)(this) }
            .onEach { ClassroomListResultReducer(viewModel)(it) }
            .launchIn(scope)
    }
}
