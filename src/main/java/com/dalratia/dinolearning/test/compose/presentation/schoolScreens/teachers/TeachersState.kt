/*
 * Holds one immutable snapshot of the teachers screen. It covers the loading and success flags,
 * optional error and alert data, the loaded teacher list, and the create and edit form contents,
 * and it starts with the page loading.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel

data class TeachersState(
    val isSuccess: Boolean = false,
    val isButtonLoading: Boolean = false,
    val isPageLoading: Boolean = true,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,
    val teacherList: List<TeacherModel>? = emptyList(),
    val createTeacherData: CreateTeacherModel = CreateTeacherModel(),
    val editTeacherData: EditTeacherModel = EditTeacherModel(),
)
