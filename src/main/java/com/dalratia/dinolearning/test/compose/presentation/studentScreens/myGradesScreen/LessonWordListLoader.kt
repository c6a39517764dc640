package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LessonWordListLoader(
    private val viewModel: MyGradesViewModel,
    private val lessonId: Int?
) {
    // Shows the loading state first, then applies each result to the UI state.
    suspend fun run(scope: CoroutineScope) {
        // lessonId may be null and is passed through unchanged. isLoading is shared with the
        // student load, so if both run at once the first result clears it.
        viewModel.getLessonWordListUseCase.invoke(lessonId)
            .onStart { WordListLoadingCollector(viewModel).run() }
            .onEach(WordListResultUpdater(viewModel)::invoke)
            .launchIn(scope = scope)
    }
}
