/*
 * Defines the closed set of actions a teachers screen can send, from list loading and deletion to
 * per-field form input. Actions without data are singleton objects, so a when over TeachersEvent
 * can match every case exhaustively.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

sealed class TeachersEvent{
    data object ClearState : TeachersEvent()
    data object EditTeacher : TeachersEvent()
    data object CreateTeacher : TeachersEvent()
    data object GetTeacherList : TeachersEvent()
    data object ClearSuccessState : TeachersEvent()
    data object ClearCreateTeacherData : TeachersEvent()
    /**
     * Both id-carrying events hold an Int teacher id, and data class equality makes events with
     * the same id equal.
     */
    data class EditTeacherPage(val id: Int) : TeachersEvent()
    data class DeleteTeacher(val id: Int) : TeachersEvent()

    // Grouping only: the input events below extend TeachersEvent directly
    sealed class TeacherEditEvents {
        data class InputFirstName(val firstName: String) : TeachersEvent()
        data class InputLastName(val lastName: String) : TeachersEvent()
        data class InputEmail(val email: String) : TeachersEvent()
        data class InputPassword(val password: String) : TeachersEvent()
    }
    /**
     * These repeat the edit group's field names but are distinct nested types, so a create input
     * never matches an edit branch.
     */
    sealed class TeacherCreateEvents {
        data class InputFirstName(val firstName: String) : TeachersEvent()
        data class InputLastName(val lastName: String) : TeachersEvent()
        data class InputEmail(val email: String) : TeachersEvent()
        data class InputPassword(val password: String) : TeachersEvent()
    }
}
