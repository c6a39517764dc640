/*
 * Collects the teacher-list flow from the view model into its UI state. Loading is flagged when
 * collection starts, and each emitted result is folded in by TeachersResultUpdater.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TeachersLoadCollector(private val viewModel: TeachersViewModel) {

    operator fun invoke(scope: CoroutineScope) {
        // Collection runs in the given scope until that scope is cancelled, and each invoke
        // launches another collector.
        viewModel.getTeacherListUseCase()
            .onStart {
                // Show loading while the teacher list is requested
                viewModel.updateUiState { state -> state.copy(isPageLoading = true) }
            }
            .onEach { result ->
                viewModel.updateUiState { state ->
                    TeachersResultUpdater.reduceState(result, viewModel, state)
                }
            }
            .launchIn(scope)
    }

}
