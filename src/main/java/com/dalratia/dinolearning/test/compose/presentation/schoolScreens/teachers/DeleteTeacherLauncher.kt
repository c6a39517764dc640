/*
 * Deletes the teacher with the given id through deleteTeacherUseCase. DeleteTeacherOnStart sets
 * the page spinner before any result arrives, DeleteTeacherResultHandler handles each emitted
 * result, and collection runs in the caller's scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class DeleteTeacherLauncher(
    private val viewModel: TeachersViewModel,
    private val id: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deleteTeacherUseCase(105, id)
            .onStart { DeleteTeacherOnStart(viewModel)(this) }
            .onEach { result -> DeleteTeacherResultHandler(viewModel)(result) }
            .launchIn(scope)
    }
}
