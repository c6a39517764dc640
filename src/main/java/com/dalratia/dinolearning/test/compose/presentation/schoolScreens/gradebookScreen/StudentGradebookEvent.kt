/*
 * Gradebook screen events: load the screen for a school, classroom and student, or load content
 * for one test id.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

sealed class StudentGradebookEvent {
    data class LoadScreen(
        val schoolId: Int,
        val classroomId: Int,
        val studentId: Int
    ): StudentGradebookEvent()

    data class LoadWordContent(
        val testId: Int
    ): StudentGradebookEvent()
}
