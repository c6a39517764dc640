/*
 * Re-sends the create-classroom request from the current form data and wires it to the retry start
 * and result handlers, which update ClassroomState.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class RetryCreateClassroomLaunch(private val viewModel: ClassroomViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The schoolId in the request is replaced with the same constant passed first; collection
        // runs in scope via launchIn, so invoke does not wait for results.
        viewModel.createClassroomUseCase(
            105,
            viewModel._classroomState.value.createClassroomData.toRequest().copy(schoolId = 105)
        ).onStart(RetryCreateClassroomOnStart(viewModel)::invoke)
            .onEach(RetryCreateClassroomResultHandler(viewModel)::invoke).launchIn(scope)
    }
}
