/*
 * Calls the back callback only when the classroom state's success flag is set; while the flag is
 * false it returns without effect.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen

import androidx.compose.runtime.State
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState

private fun saveSuccessBack(classroomState: State<ClassroomState>, onBackPressed: () -> Unit) {
    if (classroomState.value.isSuccess) onBackPressed()
}
