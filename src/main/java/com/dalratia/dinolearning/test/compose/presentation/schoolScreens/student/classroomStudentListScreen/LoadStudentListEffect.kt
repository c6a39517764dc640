/*
 * Sends the student view model a request for one classroom's student list; as a suspend function
 * it runs inside a coroutine.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel

/**
 * Dispatches GetStudentList event for the given classroom
 */
suspend fun LoadStudentListEffect(studentViewModel: StudentViewModel, classroomId: Int) {
    // The classroom id is passed through unchanged.
    studentViewModel.onEvent(StudentEvent.GetStudentList(classroomId))
}
