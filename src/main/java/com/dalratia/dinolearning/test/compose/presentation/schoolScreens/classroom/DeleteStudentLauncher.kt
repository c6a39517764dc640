/*
 * Starts deleting one student from a classroom. DeleteStudentStart runs before collection and
 * DeleteStudentResult runs for every emitted result, all within the caller's scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun deleteStudentLauncher(
    scope: CoroutineScope,
    viewModel: ClassroomViewModel,
    classroomId: Int,
    studentId: Int
) {
    // Arguments go to the use case as given: 105, then classroomId, then studentId.
    viewModel.deleteStudentUseCase(105, classroomId, studentId)
        .onStart(DeleteStudentStart(viewModel))
        .onEach(DeleteStudentResult(viewModel))
        .launchIn(scope)
}
