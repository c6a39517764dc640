/*
 * Sends LessonPlanEvent.LoadScreen to the view model, invoked with a CoroutineScope receiver like
 * the other jobs here.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope

class LoadScreenEventSender(private val viewModel: LessonPlanViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.onEvent(LessonPlanEvent.LoadScreen)
    }
}
