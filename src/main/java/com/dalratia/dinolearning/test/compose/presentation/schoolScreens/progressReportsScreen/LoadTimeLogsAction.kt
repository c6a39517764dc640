/*
 * Requests practice time logs for one student over a fixed range and streams each result into
 * TimeLogsCollector, which also gets the previously loaded student data.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadTimeLogsAction(
    private val model: StudentProgressReportViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int,
    private val studentData: GetStudentDetailResponse?
) {

    suspend operator fun invoke() {
        // Fixed date range
        val flow = model.getPracticeTimeUseCase.invoke(
            schoolId, classroomId, studentId, "2024-11-01", "2024-11-30"
        )

        // catch only handles exceptions from upstream of it, so exceptions thrown inside
        // TimeLogsCollector still reach the caller.
        flow
            .onStart { startLoadingTimeLogs(model) }
            .catch { e -> handleTimeLogsError(model, e) }
            .collect(TimeLogsCollector(model, studentData))
    }
}
