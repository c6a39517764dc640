/*
 * Creates a classroom assignment for a lesson with a given due date and feeds the result into the
 * lesson plan screen state. invoke builds the request from the view model's current state. It
 * marks the page as loading when collection starts, then passes each emitted result to
 * CreateAssignmentResultHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CreateAssignmentCoroutine
    (private val model: ClassroomLessonPlanViewModel, private val dueDate: String, private val lessonId: Int?) {
        // Returns as soon as collection is launched in scope with launchIn. The request runs in
        // that launched job, not inside this call, and the school and classroom ids are read at
        // call time even when they are null.
        suspend operator fun invoke(scope: CoroutineScope) {
            model.createClassroomAssignmentUseCase(
                model._lessonPlanState.value.userData?.user?.schoolId,
                model._lessonPlanState.value.classroomData?.id,
                CreateAssignmentRequest(
                    dueDate = dueDate,
                    lessonId = lessonId
                )
            ).onStart {
                LoadingStartAction(model).invoke(this)
            }.onEach {
                CreateAssignmentResultHandler(model).invoke(it)
            }.launchIn(scope)
    }
}
