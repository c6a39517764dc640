package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import android.content.Context
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel

sealed class ClassroomEvent {
    /**
     * The nested events extend ClassroomEvent, not this class, so this class only namespaces them
     * and an "is ClassroomCreateEvents" check never matches. Create and edit events share simple
     * names and must be qualified to tell them apart.
     */
    sealed class ClassroomCreateEvents {
        data class InputClassroomName(val name: String): ClassroomEvent()
        /**
         * The count is kept as a String, not a number.
         */
        data class InputClassroomStudent(val count: String): ClassroomEvent()
        data class InputClassroomTeacher(val teacher: TeacherBottomSheetModel): ClassroomEvent()
        data class InputClassroomCourse(val course: CourseModel): ClassroomEvent()
        data class InputClassroomGuidedMode(val guide: Boolean): ClassroomEvent()
    }
    sealed class ClassroomEditEvents {
        data class InputClassroomName(val name: String): ClassroomEvent()
        data class InputClassroomStudent(val count: String): ClassroomEvent()
        data class InputClassroomTeacher(val teacher: TeacherBottomSheetModel): ClassroomEvent()
        data class InputClassroomCourse(val course: CourseModel): ClassroomEvent()
        data class InputClassroomGuidedMode(val guide: Boolean): ClassroomEvent()
    }

//    Classroom Create Events
    data object AddClassroom: ClassroomEvent()
    data class DetailClassroom(val classroomId: Int): ClassroomEvent()
    data class InitEditClassroomScreen(val classroomId: Int): ClassroomEvent()
    data object InitCreateClassroomScreen: ClassroomEvent()
    data object GetAllClassroomList: ClassroomEvent()
    data object GetTeacherClassroomList : ClassroomEvent()

//  Classroom Students
    data class GetStudents(val classroomId: Int) : ClassroomEvent()
    /**
     * The Context is part of this data class's equality and hashCode.
     */
    data class GetStudentPdf(val context: Context, val classroomId: Int) : ClassroomEvent()
    data class DeleteStudent(val classroomId: Int, val studentId: Int) : ClassroomEvent()

//    Save Events
    data class SaveClassroom(val classroomId: Int): ClassroomEvent()
    data object DeleteClassroom: ClassroomEvent()

}
