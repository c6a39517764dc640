/*
 * Runs once when this composable enters composition and sends TeachersViewModel the GetTeacherList
 * event. The constant key keeps recompositions from firing it again.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel

@Composable
fun TeacherListGetTeacherListEffect(
    teachersViewModel: TeachersViewModel
) {
    LaunchedEffect(true) {
        teachersViewModel.onEvent(TeachersEvent.GetTeacherList)
    }

}
