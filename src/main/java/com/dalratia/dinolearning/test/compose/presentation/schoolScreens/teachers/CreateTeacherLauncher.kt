/*
 * Sends the teacher form held in createTeacherData to createTeacherUseCase and wires up the
 * returned flow. CreateTeacherOnStart marks the button as loading before the first emission, and
 * CreateTeacherResultHandler folds each emitted result into the screen state, with collection
 * started in the caller's scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class CreateTeacherLauncher(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The form fields are read from the current state when invoke runs, so later edits to the
        // form do not change this request.
        viewModel.createTeacherUseCase(
            PostTeacherRequest(
                viewModel._teachersState.value.createTeacherData.email,
                viewModel._teachersState.value.createTeacherData.firstName,
                viewModel._teachersState.value.createTeacherData.lastName,
                viewModel._teachersState.value.createTeacherData.password,
                105,
            ),
        )
            .onStart { CreateTeacherOnStart(viewModel)(this) }
            .onEach { result -> CreateTeacherResultHandler(viewModel)(result) }
            .launchIn(scope)
    }
}
