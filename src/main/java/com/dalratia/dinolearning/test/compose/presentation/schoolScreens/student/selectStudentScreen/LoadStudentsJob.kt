/*
 * Loads one classroom's students by collecting the use case flow for schoolId and classroomId in
 * the given scope. StudentListLoadingCollector runs when collection starts, and each result goes
 * to LoadStudentsResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** Collects the students use case flow for a specific classroom. */
class LoadStudentsJob(
    private val viewModel: SelectStudentViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns right after launching, without waiting for any result; collection runs until scope
     * is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getStudentsUseCase.invoke(schoolId, classroomId)
            .onStart(StudentListLoadingCollector(viewModel))
            .onEach(LoadStudentsResultHandler(viewModel))
            .launchIn(scope)
    }
}
