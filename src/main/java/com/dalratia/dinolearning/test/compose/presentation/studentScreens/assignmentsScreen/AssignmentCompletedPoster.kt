/*
 * Posts a completion for one lesson. It reads the student from the view model's current state,
 * builds the request, and launches the use case flow in the given scope without waiting for it.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class AssignmentCompletedPoster(
    private val viewModel: AssignmentsViewModel,
    private val lessonId: Int?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A missing student id or lesson id becomes 0, and the third field is always 100.
        val assignmentCompletedReq = AssignmentCompletedReq(
            viewModel._assignmentsState.value.studentData?.id ?: 0,
            lessonId ?: 0,
            100
        )
        val schoolId = viewModel._assignmentsState.value.studentData?.classroom?.schoolId ?: 0
        val classroomId = viewModel._assignmentsState.value.studentData?.classroomId ?: 0
        viewModel.postAssignmentCompletedUseCase(
            assignmentCompletedReq,
            schoolId,
            classroomId
        ).launchIn(scope)
    }
}
