/*
 * Loads the current student and runs the lesson plan action for each emitted result. Loading state
 * is set on start, and upstream exceptions go to the error handler.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class StudentDataLoader(private val viewModel: AssignmentsViewModel) {
    /**
     * collect suspends until the flow completes, unlike the loaders that use launchIn.
     */
    suspend operator fun invoke() {
        viewModel.getCurrentStudentUseCase()
            .onStart { StudentDataLoadingCollector(viewModel).invoke(this@onStart) }
            .catch { e -> StudentDataErrorHandler(viewModel).invoke(this@catch, e) }
            .collect { ViewLessonPlanAction(viewModel).invoke(it) }
    }
}
