/*
 * Immutable UI state snapshot for the student-selection screen, replaced wholesale by the view
 * model through copy.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

/**
 * Defaults describe the first frame: loading on, no error, an empty detail model and an empty
 * student list.
 */
data class SelectStudentState(
    val isPageLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val classroomDetailModel: GetClassroomDetailResponse? = GetClassroomDetailResponse(),
    val classroomStudentsList: List<Student>? = emptyList()
)
