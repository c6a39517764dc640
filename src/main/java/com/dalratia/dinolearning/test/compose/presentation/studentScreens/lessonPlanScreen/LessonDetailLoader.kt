/*
 * Starts collecting the lesson-detail flow for lessonId and the student's subuser id, setting
 * loading state on start and handing each result to LessonDetailResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class LessonDetailLoader(
    private val viewModel: LessonPlanViewModel,
    private val lessonId: Int?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getLessonDetailUseCase(
            lessonId,
            viewModel._lessonPlanState.value.studentData?.subuser?.id
        )
            .onStart { LessonDetailLoadingCollector(viewModel)(this) }
            .onEach { result -> LessonDetailResultHandler(viewModel)(result) }
            .launchIn(scope)
    }
}
