/*
 * Dispatches one classroom-list request to the view model, picking which event to send from the
 * caller's admin flag.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel

suspend fun ClassroomListLoader(
    isAdmin: Boolean,
    classroomViewModel : ClassroomViewModel
) {
    // Admins request every classroom; any other caller gets only the teacher classroom list.
    if(isAdmin) {
        classroomViewModel.onEvent(ClassroomEvent.GetAllClassroomList)
    } else {
        classroomViewModel.onEvent(ClassroomEvent.GetTeacherClassroomList)
    }
}
