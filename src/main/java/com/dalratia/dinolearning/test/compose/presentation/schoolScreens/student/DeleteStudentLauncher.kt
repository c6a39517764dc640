/*
 * Runs the delete-student use case for the given classroom and student as a flow in the caller's
 * scope. DeleteStudentStartCollector marks loading first, and DeleteStudentResultHandler applies
 * each result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Launches the delete student use case in the given scope
 */
class DeleteStudentLauncher(
    private val viewModel: StudentViewModel,
    private val classroomId: Int,
    private val studentId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * launchIn returns a Job at once, so invoke does not wait for the deletion to finish.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteStudentUseCase(
            105,
            classroomId,
            studentId
        ).onStart(
            DeleteStudentStartCollector(viewModel)
        ).onEach(
            DeleteStudentResultHandler(viewModel)
        ).launchIn(scope)
    }
}
