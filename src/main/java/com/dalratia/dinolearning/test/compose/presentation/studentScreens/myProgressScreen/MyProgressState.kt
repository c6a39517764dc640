/*
 * Holds the whole progress screen state as one immutable value, so changes are made by copying it.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel

/**
 * The defaults describe the first frame: the page is loading, nothing has succeeded yet, no error
 * or alert is set, and the report list is empty rather than null.
 */
data class MyProgressState(
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess: Boolean = false,

    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,

    val testReportList: List<StudentTestReportParentItem>? = emptyList(),
    val practiceTime: PracticeTimeData? = null,
    val studentData: GetCurrentStudentResponse? = null,
    val testReportDetail: TestAnswersModel? = null
)
