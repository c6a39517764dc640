/*
 * Launches the course-list request in the given scope, sets the loading flag when collection
 * starts, and passes each result to CoursesResultCollector to store the list or the error.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CoursesLoader(
    private val model: ClassroomViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.getCoursesUseCase()
            .onStart { model.updateUiState { state -> state.copy(isPageLoading = true) } }
            .onEach(CoursesResultCollector(model))
            .launchIn(scope)
    }
}
