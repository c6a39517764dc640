/*
 * Holds one immutable snapshot of the progress report screen: loading flags, a success flag, error
 * and alert payloads, and the fetched reports, practice time and student details.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.Report
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportParentItem

/**
 * The defaults describe the first frame: isPageLoading is true, and every data field is null
 * except testReportList, which starts as an empty list, so null and empty can be told apart; as a
 * data class, each new state comes from copy.
 */
data class StudentProgressReportState(
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,
    val testReportList: List<StudentTestReportParentItem>? = emptyList(),
    val testReportListRaw: GetStudentTestReportResponse? = null,
    val practiceTime: PracticeTimeData? = null,
    val studentData: GetStudentDetailResponse? = null,
    val testReportDetail: List<Report>? = null,
)
