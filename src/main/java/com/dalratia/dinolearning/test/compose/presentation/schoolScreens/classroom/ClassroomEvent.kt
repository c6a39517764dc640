/*
 * Defines every user action and load request the classroom screens can emit, as one sealed
 * hierarchy so a `when` over it can be exhaustive. Create and edit form inputs are grouped under
 * their own sealed subtypes, while list, detail, student and save requests carry only the ids or
 * objects they need.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import android.content.Context
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel

sealed class ClassroomEvent {
    /**
     * The nested events extend their wrapper, so an "is ClassroomCreateEvents" check matches them.
     * Create and edit events share simple names and must be qualified to tell them apart.
     */
    sealed class ClassroomCreateEvents : ClassroomEvent() {
        data class InputClassroomName(val name: String): ClassroomCreateEvents()
        /**
         * The count arrives as the raw typed text; any conversion to a number is left to whoever
         * consumes the event.
         */
        data class InputClassroomStudent(val count: String): ClassroomCreateEvents()
        data class InputClassroomTeacher(val teacher: TeacherBottomSheetModel): ClassroomCreateEvents()
        data class InputClassroomCourse(val course: CourseModel): ClassroomCreateEvents()
        data class InputClassroomGuidedMode(val guide: Boolean): ClassroomCreateEvents()
    }
    sealed class ClassroomEditEvents : ClassroomEvent() {
        data class InputClassroomName(val name: String): ClassroomEditEvents()
        /**
         * As in the create form, the count stays a String and may be empty or non-numeric.
         */
        data class InputClassroomStudent(val count: String): ClassroomEditEvents()
        data class InputClassroomTeacher(val teacher: TeacherBottomSheetModel): ClassroomEditEvents()
        data class InputClassroomCourse(val course: CourseModel): ClassroomEditEvents()
        data class InputClassroomGuidedMode(val guide: Boolean): ClassroomEditEvents()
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
     * Because this is a data class, the Android Context takes part in equals, hashCode and
     * toString along with the id.
     */
    data class GetStudentPdf(val context: Context, val classroomId: Int) : ClassroomEvent()
    data class DeleteStudent(val classroomId: Int, val studentId: Int) : ClassroomEvent()

//    Save Events
    data class SaveClassroom(val classroomId: Int): ClassroomEvent()
    /**
     * Unlike SaveClassroom, this carries no id, so the event alone does not say which classroom to
     * delete.
     */
    data object DeleteClassroom: ClassroomEvent()

}
