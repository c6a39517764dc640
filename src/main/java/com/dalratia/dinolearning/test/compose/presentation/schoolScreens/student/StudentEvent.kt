/*
 * Defines the closed set of student-screen events: classroom-scoped requests to list, view, add,
 * update and delete students or load avatars, plus per-field input events for the edit and create
 * forms.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

sealed class StudentEvent {

    data class UpdateStudent(val classroomId: Int, val studentId: Int) : StudentEvent()

    data class AddStudent(val classroomId: Int) : StudentEvent()

    data class DeleteStudent(val classroomId: Int, val studentId: Int) : StudentEvent()

    data class GetStudentList(val classroomId: Int) : StudentEvent()

    data class GetStudentDetail(val classroomId: Int, val studentId: Int) : StudentEvent()

    /**
     * Carries no parameters, so it is a single shared object instead of a data class.
     */
    data object GetAllAvatars : StudentEvent()

    /**
     * Only groups names; its members subclass StudentEvent directly, not this class.
     */
    sealed class StudentEditEvents {
        data class InputFirstName(val firstName: String) : StudentEvent()
        data class InputAvatarId(val avatarId: Int) : StudentEvent()
        data class InputAvatarUrl(val url: String) : StudentEvent()
        data class InputStudentCode(val code: String) : StudentEvent()
    }
    /**
     * Mirrors the edit group with distinct types, so a handler can tell create input from edit
     * input.
     */
    sealed class StudentCreateEvents {
        data class InputFirstName(val firstName: String) : StudentEvent()
        data class InputAvatarId(val avatarId: Int) : StudentEvent()
        data class InputAvatarUrl(val url: String) : StudentEvent()
        data class InputStudentCode(val code: String) : StudentEvent()
    }
}
