/*
 * Holds the state of the student progress report screen and fills it from three network use cases.
 * Loading begins when onEvent receives LoadScreen, which launches LoadStudentDetailAction. Once
 * the student detail is known, handleStudentSuccess launches two independent coroutines: one for
 * test reports through invoke and one for practice time through LoadTimeLogsAction. They may
 * finish in either order. Every state change goes through updateUiState into one StateFlow that
 * the UI collects. Picking a report searches testReportListRaw in the current state, so it finds
 * nothing until that list has been stored.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.TestReport
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomStudentTestReportUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetStudentTimeLogsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StudentProgressReportViewModel @Inject constructor(
    internal val getStudentDetailUseCase: GetStudentDetailUseCase,
    internal val getStudentTestReportUseCase: GetClassroomStudentTestReportUseCase,
    internal val getPracticeTimeUseCase: GetStudentTimeLogsUseCase
) : BaseViewModel() {

    /**
     * Only code in this module writes this state, through updateUiState. Everything else sees the
     * read-only StateFlow below.
     */
    private val _studentProgressReportState = MutableStateFlow(StudentProgressReportState())
    val studentProgressReportState: StateFlow<StudentProgressReportState> = _studentProgressReportState.asStateFlow()

    /** With the student known: their course's test reports, then their practice time. */
    internal fun handleStudentSuccess(
        studentData: GetStudentDetailResponse?,
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        // courseId is null when the detail, its student or its classroom is missing. A null value
        // is passed on to invoke unchanged.
        val courseId = studentData?.student?.classroom?.courseId
        // Both launches run at the same time in viewModelScope and are cancelled together with the
        // view model. Neither one waits for the other.
        viewModelScope.launch { invoke(schoolId, classroomId, studentId, courseId, studentData) }
        viewModelScope.launch { LoadTimeLogsAction(this@StudentProgressReportViewModel, schoolId, classroomId, studentId, studentData)() }
    }

    private fun loadScreenData(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        viewModelScope.launch { LoadStudentDetailAction(this@StudentProgressReportViewModel, schoolId, classroomId, studentId)() }
    }

    /**
     * Stops the page loading indicator and stores the message as ErrorData. All other fields, such
     * as a report already loaded, stay as they are.
     */
    internal fun handleError(errorMessage: String) {
        updateUiState {
            it.copy(isPageLoading = false, onError = ErrorData(errorMessage))
        }

    }

    /**
     * MutableStateFlow.update runs the function again if another coroutine changed the value in
     * the meantime, so the function must not have side effects.
     */
    internal fun updateUiState(modifier: (StudentProgressReportState) -> StudentProgressReportState) {
        _studentProgressReportState.update(modifier)
    }

    /**
     * Besides clearing the selected report, this also sets isPageLoading to false.
     */
    private fun StudentProgressReportState.resetTestReport(): StudentProgressReportState =
        copy(
            isPageLoading = false,
            testReportDetail = null,
        )

    /**
     * If the report is null, or its report field is null, testReportDetail is cleared.
     * isPageLoading is not touched.
     */
    private fun StudentProgressReportState.applyTestReport(report: TestReport?): StudentProgressReportState =
        copy(
            testReportDetail = report?.report,
        )

    fun onEvent(event: StudentProgressReportEvent) {
        when (event) {
            is StudentProgressReportEvent.CloseContentWord -> {

            }

            is StudentProgressReportEvent.LoadScreen -> {
                loadScreenData(event.schoolId, event.classroomId, event.studentId)
            }

            is StudentProgressReportEvent.LoadWordContent -> {}
            is StudentProgressReportEvent.SetStateEmpty -> {}
            is StudentProgressReportEvent.GetTestReport -> {
                val reportId = event.reportId
                val testReportListRaw = _studentProgressReportState.value.testReportListRaw
                // Searches every lesson of every entry, not only the first lesson, and the first
                // report with a matching id is chosen. For example, with entry A holding lessons
                // L1 (reports 3 and 5) and L2 (report 7), reportId 7 selects report 7. If the list
                // is null or nothing matches, the result is null, which clears the detail.
                val report = testReportListRaw
                    ?.flatMap { it.lessons }
                    ?.flatMap { it.testReports }
                    ?.find { it.id == reportId }
                updateUiState {
                    it.applyTestReport(report)
                }
            }
            is StudentProgressReportEvent.SetTestReportEmpty -> {
                updateUiState {
                    it.resetTestReport()
                }
            }
        }
    }
}
