/*
 * Starts collecting the current-student flow in the given scope, setting isLoading when collection
 * begins and passing each result to CurrentStudentResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class CurrentStudentLoader(
    private val viewModel: LessonPlanViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once, and results arrive later in scope, each handled by a new
        // handler instance.
        viewModel.getCurrentStudentUseCase()
            .onStart { viewModel.updateUiState { state -> state.copy(isLoading = true) } }
            .onEach { result -> CurrentStudentResultHandler(viewModel)(result) }
            .launchIn(scope)
    }
}
