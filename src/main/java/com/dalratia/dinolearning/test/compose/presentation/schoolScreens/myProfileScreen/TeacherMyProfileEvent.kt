/*
 * Lists the inputs the teacher profile screen sends its view model: field edits carrying the new
 * text, and payload-free save and load commands.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

sealed class TeacherMyProfileEvent(){

    data class EnterMail(val mail: String) : TeacherMyProfileEvent()

    data class EnterName(val name: String) : TeacherMyProfileEvent()

    data class EnterLastInitial(val lastInitial: String) : TeacherMyProfileEvent()

    data class EnterPassword(val pass: String) : TeacherMyProfileEvent()

    data class EnterConfPassword(val pass: String) : TeacherMyProfileEvent()

    data object UpdateUser: TeacherMyProfileEvent()

    data object UpdatePassword: TeacherMyProfileEvent()

    /**
     * Sent once by TeacherMyProfileScreen when it first composes.
     */
    data object LoadScreen: TeacherMyProfileEvent()
}
