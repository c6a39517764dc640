/*
 * Starts the screen's load by collecting the current user flow in the given scope.
 * ShowLoadingCollector sets isPageLoading first, and UserResultHandler then hands schoolId, or 0
 * when absent, to getClassroomDetail.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** Collects the current user flow to obtain schoolId needed for the students request. */
class LoadUserJob(
    private val viewModel: SelectStudentViewModel,
    private val classroomId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every Success emission of the user flow calls getClassroomDetail again with the same
     * classroomId.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getUserDataUseCase.invoke()
            .onStart(ShowLoadingCollector(viewModel))
            .onEach(UserResultHandler(viewModel, classroomId))
            .launchIn(scope)
    }
}
