/*
 * Changes the due date of an existing classroom assignment and routes the flow's lifecycle into
 * the lesson plan state. EditAssignmentStartAction sets loading on start, and
 * EditAssignmentResultHandler handles each result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.request.EditAssignmentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class EditAssignmentCoroutine
    (private val model: ClassroomLessonPlanViewModel, private val dueDate: String, private val assignmentId: Int?) {
        // Collection is started in scope with launchIn, so this returns before the edit request
        // completes.
        suspend operator fun invoke(scope: CoroutineScope) {
            model.editClassroomAssignmentUseCase(
                model._lessonPlanState.value.userData?.user?.schoolId,
                model._lessonPlanState.value.classroomData?.id,
                assignmentId,
                EditAssignmentRequest(dueDate)
            ).onStart {
                EditAssignmentStartAction(model).invoke(this)
            }.onEach {
                EditAssignmentResultHandler(model).invoke(it)
            }.launchIn(scope)
        }
    }
