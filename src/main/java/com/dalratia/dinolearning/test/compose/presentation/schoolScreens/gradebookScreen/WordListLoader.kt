/*
 * Loads the word list for one lesson, sets the loading state on start and folds each result into
 * the gradebook state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class WordListLoader(
    private val viewModel: StudentGradebookViewModel,
    private val lessonId: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // lessonId may be null and is passed unchanged to the use case.
        viewModel.getLessonWordListUseCase(lessonId).onStart(
            WordListLoadingCollector(viewModel)::invoke
        ).onEach(
            WordListResultCollector(viewModel)::invoke,
        ).launchIn(scope)
    }
}
