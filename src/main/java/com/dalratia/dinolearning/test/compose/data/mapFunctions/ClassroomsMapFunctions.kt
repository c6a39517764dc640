/*
 * Converts classroom, teacher, student and user responses into the domain and screen models the
 * classroom screens use, and turns the create and edit forms back into request bodies. Each
 * function is a standalone extension, and all except toClassroomDetailModel accept a null
 * receiver. A null input yields a model filled with 0, false or empty-string defaults instead of
 * throwing. Detail responses become ClassroomDetailModel, which toClassroomDetailTopViewModel then
 * narrows for the header. Form models built from a detail response go back out through toRequest,
 * and no state is shared between the functions.
 */
package com.dalratia.dinolearning.test.compose.data.mapFunctions

import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateClassroomRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateClassroomRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponseItem
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetTeacherListResponseItem
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student
import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomCardModel
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomDetailModel
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomDetailTopViewModel
import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.CreateClassroomModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.EditClassroomModel

/**
 * A null teacher yields id 0 and isAdministrator false. isAdministrator is true only for the exact
 * role string teacherAdmin. Name and email go through string templates, so a null part shows as
 * the text null.
 */
fun TeacherModel?.toAddedUserCardModel(): AddedUserCardModel {
    return AddedUserCardModel(
        id = this?.id ?: 0,
        fullName = "${this?.firstName} ${this?.lastName}",
        subText = "${this?.email}",
        isAdministrator = this?.role == "teacherAdmin"
    )
}

/**
 * Fills the detail model from a list item: numStudents becomes availableStudentCount and
 * allocatedStudents becomes maxStudentCount, e.g. 18 enrolled of 25 allowed.
 */
fun GetClassroomListResponseItem?.toClassroomModel(): ClassroomDetailModel {
    return ClassroomDetailModel(
        id = this?.id ?: 0,
        courseId = this?.courseId ?: 0,
        classroomName = this?.classroomName ?: "",
        courseName = this?.course?.name ?: "",
        teacherName = "${this?.teacher?.firstName} ${this?.teacher?.lastName}",
        teacherId = this?.teacherId ?: 0,
        availableStudentCount = this?.numStudents ?: 0,
        maxStudentCount = this?.allocatedStudents ?: 0,
        classroomCode = this?.classroomCode ?: "",
        guideMode = this?.lessonMode ?: false
    )
}

/**
 * Builds the lighter card model. classroomName goes through a template, so a null name becomes the
 * text null rather than the empty string that toClassroomModel uses.
 */
fun GetClassroomListResponseItem?.toModel(): ClassroomCardModel {
    return ClassroomCardModel(
        classroomName = "${this?.classroomName}",
        teacherName = "${this?.teacher?.firstName} ${this?.teacher?.lastName}",
        studentCount = this?.numStudents ?: 0,
        classroomId = this?.id ?: 0,
        courseId = this?.courseId ?: 0
    )
}

/**
 * The form's studentCount is sent as allocatedStudents. schoolId is always 105, the school the
 * classroom list reads.
 */
fun CreateClassroomModel?.toRequest(): CreateClassroomRequest {
    return CreateClassroomRequest(
        allocatedStudents = this?.studentCount ?: 0,
        classroomName = this?.classroomName ?: "",
        courseId = this?.courseId ?: 0,
        lessonMode = this?.guideMode ?: false,
        schoolId = 105,
        teacher = this?.teacherId ?: 0
    )
}

/**
 * Carries the same fields as the create request minus schoolId, and studentCount again travels as
 * allocatedStudents.
 */
fun EditClassroomModel?.toRequest(): UpdateClassroomRequest {
    return UpdateClassroomRequest(
        allocatedStudents = this?.studentCount ?: 0,
        classroomName = this?.classroomName ?: "",
        courseId = this?.courseId ?: 0,
        lessonMode = this?.guideMode ?: false,
        teacher = this?.teacherId ?: 0
    )
}

/**
 * Reads the nested user object, so a null response and a response with no user both give the
 * all-default card.
 */
fun GetUserResponseModel?.toAddedUserCardModel(): AddedUserCardModel {
    val user = this?.user
    return AddedUserCardModel(
        id = user?.id ?: 0,
        fullName = "${user?.firstName} ${user?.lastName}",
        subText = "${user?.email}",
        isAdministrator = user?.role == "teacherAdmin"
    )
}

/**
 * Only role falls back to an empty string; a null name or email becomes the text null through its
 * template.
 */
fun GetTeacherListResponseItem?.toModel(): TeacherModel {
    return TeacherModel(
        id = this?.id ?: 0,
        firstName = "${this?.firstName}",
        lastName = "${this?.lastName}",
        email = "${this?.email}",
        role = this?.role?:"",
        ""
    )
}

/**
 * studentCount is taken from allocatedStudents, the capacity, so toRequest sends the same number
 * back when the form is saved without changes.
 */
fun GetClassroomDetailResponse?.toClassroomModel(): CreateClassroomModel {
    return CreateClassroomModel(
        classroomName = this?.classroomName ?: "",
        classroomCode = this?.classroomCode ?: "",
        studentCount = this?.allocatedStudents ?: 0,
        courseName = this?.course?.name ?: "",
        courseId = this?.courseId ?: 0,
        teacherName = "${this?.teacher?.firstName} ${this?.teacher?.lastName}",
        teacherId = this?.teacherId ?: 0,
        guideMode = this?.lessonMode ?: false
    )
}

/**
 * Takes a non-null receiver, unlike the other mappers here, and otherwise mirrors the list-item
 * toClassroomModel field for field.
 */
fun GetClassroomDetailResponse.toClassroomDetailModel(): ClassroomDetailModel {
    return ClassroomDetailModel(
        id = this.id ?: 0,
        courseId = this.courseId ?:0,
        classroomName = this.classroomName ?: "",
        courseName = this.course?.name ?: "",
        teacherName = "${this.teacher?.firstName} ${this.teacher?.lastName}",
        teacherId = this.teacherId ?:0,
        availableStudentCount = this.numStudents ?:0,
        guideMode = this.lessonMode ?:false,
        maxStudentCount = this.allocatedStudents ?:0,
        classroomCode = this.classroomCode ?:""
    )
}

/**
 * Narrows the detail model for the header, keeping both the enrolled and maximum counts, e.g. 18
 * and 25.
 */
fun ClassroomDetailModel?.toClassroomDetailTopViewModel(): ClassroomDetailTopViewModel {
    return ClassroomDetailTopViewModel(
        classroomName = this?.classroomName ?: "",
        teacherName = this?.teacherName ?: "",
        courseId = this?.courseId ?: 0,
        studentCount = this?.availableStudentCount ?: 0,
        classroomCode = this?.classroomCode ?: "",
        maxStudentCount = this?.maxStudentCount ?: 0
    )
}

/**
 * Uses the same mapping as toClassroomModel above but produces the edit form model, which
 * EditClassroomModel.toRequest turns into an update request.
 */
fun GetClassroomDetailResponse?.toEditClassroomModel(): EditClassroomModel {
    return EditClassroomModel(
        classroomName = this?.classroomName ?: "",
        classroomCode = this?.classroomCode ?: "",
        studentCount = this?.allocatedStudents ?: 0,
        courseName = this?.course?.name ?: "",
        courseId = this?.courseId ?: 0,
        teacherName = "${this?.teacher?.firstName} ${this?.teacher?.lastName}",
        teacherId = this?.teacherId ?: 0,
        guideMode = this?.lessonMode ?: false
    )
}


/**
 * Builds a roster row where asmt carries the computed percentage and a missing subuser leaves the
 * name empty.
 */
fun Student?.toStudentModel(): StudentListItemModel {
    // The result is the percentage of incomplete assignments, e.g. 3 incomplete of 12 gives 25.0.
    // A null student or a total of zero short-circuits to 0.0, avoiding a double division that
    // would give NaN or infinity.
    val completionPercentage = if (this == null || this.totalAssignments == 0)
        0.00
    else
        ((this.incompleteAssignments * 100.0) / (this?.totalAssignments ?: 1 ))

    return StudentListItemModel(
        studentName = this?.subuser?.name ?: "",
        studentId = this?.id ?: 0,
        code = this?.studentCode ?: "",
        asmt = completionPercentage
    )
}
