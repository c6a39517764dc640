/*
 * Starts the classroom detail request for one school and classroom. The loading collector runs
 * before any emission, then each result goes to the result collector, which on success loads the
 * student's grade.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class ClassroomDetailLoader(
    private val viewModel: StudentGradebookViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn starts collection in scope and returns at once, so results arrive later and
        // stop when scope is cancelled.
        viewModel.getClassroomDetailUseCase(
            schoolId = schoolId,
            classroomId = classroomId,
        ).onStart(ClassroomDetailLoadingCollector(viewModel)::invoke)
            .onEach(
                ClassroomDetailResultCollector(
                    viewModel = viewModel,
                    schoolId = schoolId,
                    classroomId = classroomId,
                    studentId = studentId,
                )::invoke,
            )
            .launchIn(scope)
    }
}
