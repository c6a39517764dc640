/*
 * Handles a tap on a lesson plan item: it sends CloseContentWord first, then either requests an
 * assignment or starts a lesson activity.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import android.content.Context

import androidx.compose.runtime.State

import com.dalratia.dinolearning.test.compose.utils.startLessonActivity

class OnLessonItemClick(
    private val viewModel: LessonPlanViewModel,
    private val context: Context,
    private val lessonPlanState: State<LessonPlanState>,
) {
    operator fun invoke(item: LessonPlanChildItem?) {
        viewModel.onEvent(LessonPlanEvent.CloseContentWord)
        // Type 10 is the only type routed to GetAssignment; a null item fails this check and takes
        // the else branch.
        if (item?.type == 10) { // 10 = Assignment
            viewModel.onEvent(LessonPlanEvent.GetAssignment(item?.id))
        } else {
            // Null item, type or subuser id each fall back to 0, so a null item starts a lesson
            // with type 0 and id 0.
            startLessonActivity(
                item?.type ?: 0,
                item?.id ?: 0,
                lessonPlanState.value.studentData?.subuser?.id ?: 0,
                context
            )
        }
    }
}
