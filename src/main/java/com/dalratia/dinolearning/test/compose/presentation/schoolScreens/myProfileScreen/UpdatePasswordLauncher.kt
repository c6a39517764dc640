/*
 * Starts a password update: it builds a request from the current state's id and password, shows
 * loading when the flow starts, and passes each emitted result to UpdatePasswordResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdatePasswordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class UpdatePasswordLauncher(private val viewModel: TeacherMyProfileViewModel) {
    fun launch(scope: CoroutineScope) {
        // The state is read once at launch, so later edits are not sent in this request.
        val flow = viewModel.updateUserPasswordUseCase(with(viewModel._teacherMyProfileState.value) { UpdatePasswordRequest(id, password) })
        val showLoading = ShowLoadingCollector(viewModel)
        val transformedFlow = flow.onStart { showLoading() }

        transformedFlow.onEach { result -> UpdatePasswordResultHandler(viewModel)(result) }.launchIn(scope)
    }
}
