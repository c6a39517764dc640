/*
 * Defines the closed set of events for the progress report screen, each carrying the ids it needs
 * or nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

sealed class StudentProgressReportEvent {
    data class LoadWordContent(val testId: Int) : StudentProgressReportEvent()
    data object CloseContentWord : StudentProgressReportEvent()
    data object SetStateEmpty : StudentProgressReportEvent()
    data object SetTestReportEmpty : StudentProgressReportEvent()
    data class GetTestReport(val reportId: Int) : StudentProgressReportEvent()
    /**
     * LoadScreen bundles school, classroom and student ids into one event, and the sealed
     * hierarchy lets a when over events be exhaustive.
     */
    data class LoadScreen(val schoolId: Int, val classroomId: Int, val studentId: Int) : StudentProgressReportEvent()
}
