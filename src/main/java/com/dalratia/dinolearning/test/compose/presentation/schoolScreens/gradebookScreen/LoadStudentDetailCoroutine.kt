/*
 * Starts the student-detail flow for one school, classroom and student.
 * StudentDetailLoadingCollector runs before the first emission, and every result goes to
 * StudentDetailResultHandler. The handler is given the same three ids so that it can request
 * classroom data after a success.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadStudentDetailCoroutine(
    private val viewModel: StudentGradebookViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int
) {
    /**
     * launchIn returns immediately, and collection lives only as long as scope does.
     */
    suspend fun load(scope: CoroutineScope) {
        viewModel.getStudentDetailUseCase(
            schoolId,
            classroomId,
            studentId
        ).onStart(StudentDetailLoadingCollector(viewModel)::invoke).onEach(StudentDetailResultHandler(viewModel, schoolId, classroomId, studentId)::handle).launchIn(scope)
    }
}
