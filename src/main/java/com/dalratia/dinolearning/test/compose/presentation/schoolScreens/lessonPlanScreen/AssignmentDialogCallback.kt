/*
 * Builds the dialog's open handler, which copies the chosen assignment's id into the shared dialog
 * data and then sets the visibility flag.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.runtime.MutableState

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.Assignment
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData

fun AssignmentDialogCallback(
    dialogData: MutableState<DinoAlertData>,
    dialogState: MutableState<Boolean>
): (Assignment?) -> Unit {
    return {
        // A null assignment, or one with a null id, stores id 0.
        dialogData.value =
            dialogData.value.copy(
                id = it?.id ?: 0
            )
        dialogState.value = true
    }
}
