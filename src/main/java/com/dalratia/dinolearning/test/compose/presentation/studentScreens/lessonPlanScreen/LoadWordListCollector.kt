/*
 * Loads a lesson's word list into the view model's state. The state is marked loading when
 * collection starts, and each emitted result goes through WordListResultCollector. The flow runs
 * in the given scope via launchIn.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoadWordListCollector(
    private val viewModel: LessonPlanViewModel,
    private val lessonId: Int?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Unlike the other loaders, no student data is read; a null lessonId goes to the use case
        // as is.
        val combinedFlow = viewModel.getLessonWordListUseCase
            .invoke(lessonId)

        combinedFlow
            .onStart {
                WordListLoadingCollector(viewModel).invoke(this)
            }
            .onEach { result ->
                WordListResultCollector(viewModel).invoke(result)
            }
            .launchIn(scope)
    }
}
