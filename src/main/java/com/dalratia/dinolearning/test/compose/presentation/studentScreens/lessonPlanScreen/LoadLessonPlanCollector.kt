/*
 * Loads the lesson plan for the current student's subuser and the given course.
 * LessonPlanLoadingCollector runs when collection starts and LessonPlanResultCollector handles
 * each emitted result. Since launchIn starts the flow in the caller's scope, invoke returns
 * without waiting for results.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadLessonPlanCollector(
    private val viewModel: LessonPlanViewModel,
    private val courseId: Int?
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Read once at call time; a null studentData or subuser passes a null id to the use case.
        val studentData = viewModel.lessonPlanState.value.studentData
        val combinedFlow = viewModel.getLessonPlanUseCase
            .invoke(studentData?.subuser?.id, courseId)

        combinedFlow
            .onStart {
                LessonPlanLoadingCollector(viewModel).invoke(this)
            }
            .onEach { result ->
                LessonPlanResultCollector(viewModel).invoke(result)
            }
            .launchIn(scope)
    }
}
