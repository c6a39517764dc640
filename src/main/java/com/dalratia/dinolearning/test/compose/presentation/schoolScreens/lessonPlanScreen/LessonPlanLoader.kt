/*
 * Starts the lesson-plan request for the classroom in the view model's state. The onStart signal
 * goes to LessonPlanLoadingCollector and each ApiResult goes to LessonPlanResultCollector.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** Loads classroom lesson-plan data and wires loading/result collectors. */
internal class LessonPlanLoader(private val viewModel: ClassroomLessonPlanViewModel) {
    fun load(scope: CoroutineScope) {
        // Both ids are read from state at call time, so null classroomData passes null for each.
        // Every call launches a separate collection in scope.
        viewModel.getLessonPlanUseCase
            .invoke(
                courseId = viewModel._lessonPlanState.value.classroomData?.courseId,
                classroomId = viewModel._lessonPlanState.value.classroomData?.id,
            ).onStart { loadingCollector.emit() }
            .onEach { resultCollector.emit(it) }
            .launchIn(scope)
    }

    private val loadingCollector = LessonPlanLoadingCollector(viewModel)
    private val resultCollector = LessonPlanResultCollector(viewModel)
}
