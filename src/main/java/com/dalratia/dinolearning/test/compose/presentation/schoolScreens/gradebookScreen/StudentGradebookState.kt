/*
 * Holds one immutable snapshot of the student gradebook screen: loading flags, error and alert
 * data, and the classroom, grade, student and word-list data. The view model keeps it in a
 * StateFlow and replaces it as a whole on each update.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeParentItem

/**
 * The defaults describe the first frame: the page is loading, there is no result or error yet, the
 * classroom object and grade list are empty rather than null, and there is no student, grade
 * detail or word list yet.
 */
data class StudentGradebookState(
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,
    val classroomDetailModel: GetClassroomDetailResponse? = GetClassroomDetailResponse(),
    val gradeList: List<MyGradeParentItem>? = listOf(),
    val gradeDetail: GetGradeResponse? = null,
    val studentData: GetStudentDetailResponse? = null,
    val contentWordList: List<String>? = null
)
