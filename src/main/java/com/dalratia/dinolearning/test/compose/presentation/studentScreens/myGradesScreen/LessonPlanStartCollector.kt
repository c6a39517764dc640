/*
 * Puts the screen state into loading when a lesson plan flow starts; withLoading copies the
 * current state and changes only isLoading, and the collector is not used.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import kotlinx.coroutines.flow.FlowCollector

class LessonPlanStartCollector(private val model: MyGradesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        model.updateUiState { state ->
           withLoading(state)
        }
    }

    companion object {
        fun withLoading(currentState: MyGradesState): MyGradesState {
            return currentState.copy(
                isLoading = true
            )
        }
    }
}
