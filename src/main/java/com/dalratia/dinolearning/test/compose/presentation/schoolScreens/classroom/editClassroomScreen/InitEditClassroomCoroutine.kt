/*
 * Sends the view model the event that starts the edit screen for the given classroom id; any
 * loading that follows is up to the view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel

private fun initEditClassroom(classroomViewModel: ClassroomViewModel, classroomId: Int) {
    classroomViewModel.onEvent(ClassroomEvent.InitEditClassroomScreen(classroomId))
}
