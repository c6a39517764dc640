/*
 * Loads personal statistics for the current student's subuser and course and writes them into the
 * view model's state. The state is set to loading when collection starts, and each emitted result
 * goes through StatisticsResultCollector. The flow runs in the given scope via launchIn.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadStatisticsCollector(
    private val viewModel: LessonPlanViewModel,
    private val courseId: Int?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val studentData = viewModel.lessonPlanState.value.studentData
        val combinedFlow = viewModel.getPersonalStatisticsUseCase
            .invoke(studentData?.subuser?.id, courseId)

        combinedFlow
            .onStart {
                // Runs before the first emission, so isLoading is true and isLoaded false before
                // any result arrives.
                StatisticsLoadingCollector(viewModel).invoke(this)
            }
            .onEach { result ->
                StatisticsResultCollector(viewModel).invoke(result)
            }
            .launchIn(scope)
    }
}
