/*
 * Collects the current-student flow from the view model's use case, passing start, failure and
 * each emitted result to separate helper classes.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadCurrentStudentJob(private val viewModel: LessonPlanViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // onStart runs StudentLoadStartJob before upstream values arrive; catch only sees errors
        // from upstream of it, and collect suspends until the flow ends.
        viewModel.getCurrentStudentUseCase()
            .onStart { StudentLoadStartJob(viewModel).run { this@onStart.invoke() } }
            .catch({ e: Throwable -> LoadStudentErrorHandler(viewModel).invoke(this, e) })
            .collect(StudentResultCollector(viewModel))
    }
}
