/*
 * Holds everything the assignments screen shows as one immutable snapshot, which the view model
 * replaces through copy so that fields it does not change carry over.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

/**
 * The defaults describe a first load in progress: isPageLoading is true, and every data field
 * stays null until a successful fetch fills it.
 */
data class AssignmentsState(
    val isPageLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,

    val assignmentList: GetStudentAssignmentsResponse? = null,
    val personalStats: GetPersonalStatisticsResponse? = null,
    val studentData: GetCurrentStudentResponse? = null,

    val assignmentSrc: String? = null,
)
