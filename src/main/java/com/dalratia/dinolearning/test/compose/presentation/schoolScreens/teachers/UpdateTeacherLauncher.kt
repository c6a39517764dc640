/*
 * Sends the edit form to editTeacherUseCase, using editTeacherData.id to pick the teacher and the
 * other fields for the request body. UpdateTeacherOnStart sets the button spinner first, and
 * UpdateTeacherResultHandler folds each result into the state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class UpdateTeacherLauncher(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // All values are read from the state once, when invoke runs, and the request reuses the
        // same PostTeacherRequest shape as creation.
        viewModel.editTeacherUseCase(
            viewModel._teachersState.value.editTeacherData.id,
            PostTeacherRequest(
                viewModel._teachersState.value.editTeacherData.email,
                viewModel._teachersState.value.editTeacherData.firstName,
                viewModel._teachersState.value.editTeacherData.lastName,
                viewModel._teachersState.value.editTeacherData.password,
                105,
            ),
        )
            .onStart { UpdateTeacherOnStart(viewModel)(this) }
            .onEach { result -> UpdateTeacherResultHandler(viewModel)(result) }
            .launchIn(scope)
    }
}
