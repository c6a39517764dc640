/*
 * Runs once when this composable enters composition and asks TeachersViewModel to clear its
 * success state. The constant key keeps recompositions from firing it again.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel

@Composable
fun TeacherListClearSuccessEffect(
    teachersViewModel: TeachersViewModel
) {
    LaunchedEffect(true) {
        teachersViewModel.onEvent(TeachersEvent.ClearSuccessState)
    }

}
