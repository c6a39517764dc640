/*
 * Fetches a lesson's details for the current student's subuser. The flow first sets the loading
 * state, then handles each result, and runs in the caller's scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LessonDetailLoader(
    private val viewModel: AssignmentsViewModel,
    private val lessonId: Int?
) {
    /**
     * Returns as soon as the flow is launched, so results arrive after this call ends.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getLessonDetailUseCase(
            lessonId,
            viewModel._assignmentsState.value.studentData?.subuser?.id
        )
            .onStart { LessonDetailLoadingCollector(viewModel).invoke(this@onStart) }
            .onEach { LessonResultHandler(viewModel, lessonId).invoke(it) }
            .launchIn(scope)
    }
}
