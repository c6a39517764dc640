/*
 * Sends an update request for one classroom from the edit form data and feeds its results into
 * ClassroomState through the update start and result handlers.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class UpdateClassroomLaunch(private val viewModel: ClassroomViewModel, private val classroomId: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike create, the body comes from editClassroomData and classroomId is passed
        // separately, with no schoolId override; launchIn collects in scope, so invoke returns
        // immediately.
        viewModel.updateClassroomUseCase(
            105,
            classroomId,
            viewModel._classroomState.value.editClassroomData.toRequest()
        ).onStart(UpdateClassroomOnStart(viewModel)::invoke).onEach(UpdateClassroomResultHandler(viewModel)::invoke)
            .launchIn(scope)
    }
}
