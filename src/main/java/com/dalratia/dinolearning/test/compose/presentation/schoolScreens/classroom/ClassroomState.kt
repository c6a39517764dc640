/*
 * Holds the classroom screen's UI state as one immutable snapshot. Helpers such as
 * applyResultToState and setPageLoading derive new snapshots with copy, changing only the fields
 * that each step touches.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel

/**
 * A fresh state starts with isPageLoading true, empty lists and default response objects, so the
 * screen shows loading first. The list fields stay nullable, so a result can still set them to
 * null.
 */
data class ClassroomState(
    val timer: String? = null,
    val timerTicking: Boolean? = false,
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isClassDeleted: Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,
    val classroomList: GetClassroomListResponse? = GetClassroomListResponse(),
    val classroomDetailModel: GetClassroomDetailResponse? = GetClassroomDetailResponse(),
    val classroomStudentsList: List<Student>? = listOf(),
    val courseList: List<CourseModel>? = listOf(),
    val teacherList: List<TeacherModel>? = listOf(),
    val createClassroomData: CreateClassroomModel = CreateClassroomModel(),
    val editClassroomData: EditClassroomModel = EditClassroomModel()
)
