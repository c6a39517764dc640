/*
 * Sends the school, classroom and student ids to the view model as a LoadScreen event, which
 * starts loading the screen.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

internal suspend fun loadScreenDataContinuation(
    model: StudentProgressReportViewModel,
    schoolId: Int,
    classroomId: Int,
    studentId: Int
) {
    model.onEvent(StudentProgressReportEvent.LoadScreen(schoolId, classroomId, studentId))
}
