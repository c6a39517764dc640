/*
 * Defines the one-off screen events that SelectStudentViewModel reacts to.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

sealed class SelectStudentEvent {
    data class LoadScreen(val classroomId: Int): SelectStudentEvent()

}
