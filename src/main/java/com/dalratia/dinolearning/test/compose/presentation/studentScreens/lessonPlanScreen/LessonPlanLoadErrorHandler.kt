package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.flow.FlowCollector

/** Reports a failure of the combined lesson plan and statistics flow to the view model. */
class LessonPlanLoadErrorHandler(private val viewModel: LessonPlanViewModel) {
    /**
     * Only the message text reaches the view model; a null message appears as the word null.
     */
    suspend fun invoke(collector: FlowCollector<A6.i_2>, e: Throwable) {
        viewModel.handleError("Failed to load lesson plan or statistics: ${e.message}")
    }
}
