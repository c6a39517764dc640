/*
 * Builds a create-student request from the view model's current form data and runs the create use
 * case as a flow in the scope the caller passes in. When collection starts, it calls the view
 * model's loading collector. Each emitted result goes to CreateStudentResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Launches the create student use case in the given scope
 */
class CreateStudentLauncher(
    private val viewModel: StudentViewModel,
    private val classroomId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request fields are read from createStudentData once, when invoke runs, so edits made
        // to the form after launch are not sent.
        viewModel.createStudentUseCase(
            105,
            classroomId,
            StudentRequest(
                nickname = viewModel._studentState.value.createStudentData.firstName,
                avatarId = viewModel._studentState.value.createStudentData.avatarId,
                studentCode = viewModel._studentState.value.createStudentData.studentCode
            )
        ).onStart {
            // Runs when collection begins, before the use case emits any result.
            viewModel.studentLoadingCollector()
        }.onEach(
            CreateStudentResultHandler(viewModel)
        ).launchIn(scope)
    }
}
