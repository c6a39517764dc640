/*
 * Starts the student-assignments flow for one school, classroom and student and routes it into the
 * gradebook state. AssignmentsLoadingCollector runs before the first emission, and
 * AssignmentsResultHandler receives every emitted result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadAssignmentsCoroutine(
    private val viewModel: StudentGradebookViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int
) {

    /**
     * launchIn returns at once without keeping the Job; collection then runs in scope until that
     * scope is cancelled.
     */
    suspend fun load(scope: CoroutineScope) {
        viewModel.getStudentAssignmentsUseCase(
            schoolId,
            classroomId,
            studentId,
            true
        ).onStart(AssignmentsLoadingCollector(viewModel)::invoke).onEach(AssignmentsResultHandler(viewModel)::handle).launchIn(scope)
    }
}
