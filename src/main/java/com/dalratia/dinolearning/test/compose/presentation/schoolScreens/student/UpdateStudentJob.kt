/*
 * Sends the edited student fields from the current UI state to updateStudentUseCase, showing the
 * button loading state through ShowUpdatingState first and applying each result through
 * UpdateStudentResultUpdater, all collected in the caller's scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class UpdateStudentJob(
    private val viewModel: StudentViewModel,
    private val classroomId: Int,
    private val studentId: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Reads the form straight from _studentState; editStudentData must already be set, for
        // example by StudentDetailUpdater's success branch, or the !! throws NullPointerException
        // before any request is made.
        val currentState = viewModel._studentState.value
        val currentValue = currentState.editStudentData!!

        // The request carries firstName, avatarId and studentCode; avatarSrc is not sent.
        viewModel.updateStudentUseCase(
            105,
            classroomId,
            studentId,
            StudentRequest(
               currentValue.firstName,
               currentValue.avatarId,
               currentValue.studentCode
            )
        )

            .onStart {
                ShowUpdatingState(viewModel)(this)
            }
            .onEach { UpdateStudentResultUpdater(viewModel)(it) }
            .launchIn(scope)
    }
}
