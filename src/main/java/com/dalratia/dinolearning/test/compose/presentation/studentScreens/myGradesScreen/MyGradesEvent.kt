/*
 * Grades screen events: load the screen, or load word content by test id.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

sealed class MyGradesEvent {
    data object LoadScreen : MyGradesEvent()
    data class LoadWordContent(val testId: Int) : MyGradesEvent()

}
