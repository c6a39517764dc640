/*
 * Starts loading a classroom's student list in the caller's scope: ShowLoadingState runs first,
 * then StudentsResultUpdater applies each emitted result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadStudentsJob(
    private val viewModel: StudentViewModel,
    private val classroomId: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getStudentsUseCase(
            105,
            classroomId
        )
            .onStart {
                // onStart runs before the use case emits, so isPageLoading is already true when
                // StudentsResultUpdater later clears it.
                ShowLoadingState(viewModel)(this)
            }
            .onEach { StudentsResultUpdater(viewModel)(it) }
            .launchIn(scope)
    }
}
