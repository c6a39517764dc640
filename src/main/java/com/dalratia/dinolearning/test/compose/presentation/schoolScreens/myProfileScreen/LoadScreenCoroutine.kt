/*
 * Wraps the view model so that a plain invoke() sends it the LoadScreen event.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

internal class LoadScreenCoroutine(
    private val teacherMyProfileViewModel: TeacherMyProfileViewModel
) {
    fun invoke() {
        teacherMyProfileViewModel.onEvent(TeacherMyProfileEvent.LoadScreen)
    }
}
