/*
 * Loads the current student for the progress screen by collecting the view model's student flow,
 * with a loading step first and an error step on failure.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Class to handle loading student data
 */
class LoadStudentCoroutine(private val viewModel: MyProgressViewModel) {
    suspend operator fun invoke() {
        val studentFlow = viewModel.getCurrentStudentUseCase()

        // catch sits before collect, so it sees only upstream failures; an exception thrown inside
        // the collector still propagates.
        studentFlow
            .onStart { StudentDataLoading(viewModel)(this) }
            .catch { e -> LoadStudentErrorHandler(viewModel)(this, e) }
            .collect(StudentDataCollector(viewModel))
    }
}
