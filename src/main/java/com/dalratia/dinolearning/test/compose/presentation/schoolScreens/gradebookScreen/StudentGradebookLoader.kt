/*
 * Starts fetching one student's grade. The view model's use case returns a flow of ApiResult
 * values, and each value is passed with the same ids to StudentGradebookResultHandler while the
 * flow is collected in the given scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object StudentGradebookLoader {

    fun load(
        scope: CoroutineScope,
        viewModel: StudentGradebookViewModel,
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        // load returns at once because launchIn only starts collection and its Job is discarded.
        // Cancelling the scope is the only way to stop it, and each call adds another collector.
        viewModel.getStudentGradeUseCase(
            schoolId = schoolId,
            classroomId = classroomId,
            studentId = studentId
        )
            // Mark the screen as loading before the request starts
            .onStart {
                viewModel.updateUiState { state -> state.copy(isPageLoading = true) }
            }
            .onEach { result ->
                StudentGradebookResultHandler.handle(
                    viewModel = viewModel,
                    result = result,
                    schoolId = schoolId,
                    classroomId = classroomId,
                    studentId = studentId
                )
            }
            .launchIn(scope)
    }
}
