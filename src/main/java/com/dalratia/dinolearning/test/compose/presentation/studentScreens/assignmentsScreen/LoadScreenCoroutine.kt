/*
 * Starts the assignments screen's data load by sending the LoadScreen event.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

internal fun LoadScreenCoroutine(assignmentsViewModel: AssignmentsViewModel) {
    assignmentsViewModel.onEvent(
        event = AssignmentsEvent.LoadScreen
    )
}
