/*
 * Starts a user data update: it sends the id, name, lastInitial and mail from the current state,
 * marks the page as loading when collection starts, and passes each result to
 * UserDataResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateUserDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Inici d'actualització de Dades
 */
class UpdateUserDataLauncher(private val viewModel: TeacherMyProfileViewModel) {
    fun launch(scope: CoroutineScope) {
        val flow = viewModel.updateUserDataUseCase(
            with(viewModel._teacherMyProfileState.value) {
                UpdateUserDataRequest(
                    id, name, lastInitial, mail
                )
            }
        )
        val startCollector = ShowLoadingCollector(viewModel)
        // onStart runs before the use case flow emits, so loading is shown before any result can
        // clear it.
        val transformedFlow = flow.onStart { startCollector() }

        transformedFlow.onEach { result ->
            UserDataResultHandler(viewModel)(result)
        }.launchIn(scope)
    }
}
