/*
 * Turns the three ids into a LoadScreen event and passes it to the view model's onEvent
 * dispatcher.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

internal suspend fun StudentGradebookViewModel.loadScreen(
    schoolId: Int,
    classroomId: Int,
    studentId: Int
) {
    this.onEvent(
        StudentGradebookEvent.LoadScreen(
            schoolId, classroomId, studentId
        )
    )
}
