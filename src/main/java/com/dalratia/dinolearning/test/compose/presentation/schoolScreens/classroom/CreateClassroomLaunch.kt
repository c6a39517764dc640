/*
 * Sends a create-classroom request built from the current form data and feeds its result flow into
 * ClassroomState through the start and result handlers.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CreateClassroomLaunch(private val viewModel: ClassroomViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn collects in a new coroutine of scope, so results arrive after invoke returns;
        // the request's schoolId is overwritten with the same constant given as the first
        // argument.
        viewModel.createClassroomUseCase(
            105,
            viewModel._classroomState.value.createClassroomData.toRequest().copy(schoolId = 105)
        ).onStart(CreateClassroomOnStart(viewModel)::invoke).onEach(CreateClassroomResultHandler(viewModel)::invoke)
            .launchIn(scope)
    }
}
