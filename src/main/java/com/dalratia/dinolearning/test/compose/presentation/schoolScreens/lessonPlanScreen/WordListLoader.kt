/*
 * Starts the word-list request for one lesson. The onStart signal goes to WordListLoadingCollector
 * and each ApiResult goes to WordListResultCollector, both of which update the shared view-model
 * state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** Loads and collects word list data for a specific lesson. */
internal class WordListLoader(
    private val viewModel: ClassroomLessonPlanViewModel,
    private val lessonId: Int?,
) {
    fun load(scope: CoroutineScope) {
        // lessonId is fixed at construction and may be null. Each load call launches a new
        // collection in scope.
        viewModel.getLessonWordListUseCase
            .invoke(lessonId)
            .onStart { loadingCollector.emit() }
            .onEach { resultCollector.emit(it) }
            .launchIn(scope)
    }

    private val loadingCollector = WordListLoadingCollector(viewModel)
    private val resultCollector = WordListResultCollector(viewModel)
}
