/*
 * Events the assignments screen can send: load the screen, or request an assignment by a nullable
 * lessonId.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

sealed class AssignmentsEvent {
    data object LoadScreen : AssignmentsEvent()
    data class GetAssignment(val lessonId: Int?) : AssignmentsEvent()
}
