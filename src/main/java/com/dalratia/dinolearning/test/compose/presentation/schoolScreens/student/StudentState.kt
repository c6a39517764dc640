/*
 * Holds an immutable snapshot of everything the student screen shows; the view model replaces it
 * with copies and never mutates it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponseItem
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

/**
 * isPageLoading defaults to true, so a fresh state renders as loading; studentList is nullable but
 * starts as an empty list rather than null.
 */
data class StudentState(
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,
    val studentList: List<Student>? = emptyList(),
    val createStudentData: CreateStudentModel = CreateStudentModel(),
    val avatarList: List<GetAllAvatarsResponseItem> = emptyList(),
    val editStudentData: EditStudentModel = EditStudentModel(),
)
