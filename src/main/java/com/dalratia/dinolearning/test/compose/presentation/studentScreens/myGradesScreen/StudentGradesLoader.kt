package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class StudentGradesLoader(
    private val viewModel: MyGradesViewModel
) {
    // Shows the loading state first, then applies each result to the UI state.
    suspend fun run(scope: CoroutineScope) {
        // launchIn returns at once and its Job is not kept, so only cancelling scope stops this
        // collection.
        viewModel.getCurrentStudentUseCase.invoke()
            .onStart { StudentLoadingCollector(viewModel).run() }
            .onEach(StudentResultUpdater(viewModel)::invoke)
            .launchIn(scope = scope)
    }
}
