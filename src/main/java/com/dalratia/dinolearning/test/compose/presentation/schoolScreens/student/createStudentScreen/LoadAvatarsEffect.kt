/*
 * Asks the student view model for all avatars; CreateStudentScreen runs it once from a Unit-keyed
 * LaunchedEffect.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel

/**
 * Loads available avatars when screen opens.
 */
suspend fun LoadAvatarsEffect(studentViewModel: StudentViewModel) {
    studentViewModel.onEvent(StudentEvent.GetAllAvatars)
}
