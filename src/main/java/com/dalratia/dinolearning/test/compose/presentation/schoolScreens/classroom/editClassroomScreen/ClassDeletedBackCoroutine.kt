/*
 * Calls the given callback only when the classroom state marks the class as deleted; otherwise it
 * does nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen

import androidx.compose.runtime.State
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState

private fun classDeletedBack(classroomState: State<ClassroomState>, onClassDeleted: () -> Unit) {
    if (classroomState.value.isClassDeleted) onClassDeleted()
}
