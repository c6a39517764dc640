/*
 * Login screen inputs: two data-free clicks for parent or student login, and four text entries
 * that each carry a single string.
 */
package com.dalratia.dinolearning.presentation.features.login

sealed class LoginEvent {
    data object ParentLoginClicked: LoginEvent()
    data object StudentLoginClicked: LoginEvent()

    data class EnterMail(val mail: String): LoginEvent()
    data class EnterPassword(val pass: String): LoginEvent()

    data class EnterClassroomCode(val classroomCode: String): LoginEvent()
    data class EnterStudentCode(val studentCode: String): LoginEvent()
}
