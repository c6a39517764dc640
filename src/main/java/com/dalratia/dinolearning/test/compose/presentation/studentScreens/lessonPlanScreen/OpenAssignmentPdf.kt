/*
 * Starts an activity with the value K4.a_2.b1 returns for the context and the assignment source
 * held in the lesson plan state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import android.content.Context

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

class OpenAssignmentPdf(
    private val context: Context,
    private val lessonPlanState: State<LessonPlanState>,
) {

    suspend operator fun CoroutineScope.invoke() {
        // A null or empty source skips the launch entirely.
        if (!lessonPlanState.value.assignmentSrc.isNullOrEmpty()) {
            context.startActivity(
                K4.a_2.b1(
                    context,
                    lessonPlanState.value.assignmentSrc
                )
            )
        }
    }
}
