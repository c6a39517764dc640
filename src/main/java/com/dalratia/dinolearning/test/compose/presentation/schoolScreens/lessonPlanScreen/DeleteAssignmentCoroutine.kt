/*
 * Deletes one classroom assignment by id and feeds the outcome into the lesson plan screen.
 * Loading is set when the flow starts, and each result goes to DeleteAssignmentResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class DeleteAssignmentCoroutine
    (private val model: ClassroomLessonPlanViewModel, private val assignmentId: Int?) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // School and classroom ids are read from the state at call time and passed on even
            // when null.
            model.deleteClassroomAssignmentUseCase(
                model._lessonPlanState.value.userData?.user?.schoolId,
                model._lessonPlanState.value.classroomData?.id,
                assignmentId
            ).onStart {
                DeleteAssignmentStartAction(model).invoke(this)
            }.onEach {
                DeleteAssignmentResultHandler(model).invoke(it)
            }.launchIn(scope)
        }
    }
