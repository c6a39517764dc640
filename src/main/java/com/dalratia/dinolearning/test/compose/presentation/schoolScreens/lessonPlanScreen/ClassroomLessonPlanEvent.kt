/*
 * Lists the actions the lesson plan screen can raise; being sealed, a when over them can cover
 * every case without an else branch.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

sealed class ClassroomLessonPlanEvent {
    data class LoadScreen(val classroomId: Int) : ClassroomLessonPlanEvent()

    data class FilterActivities(val filterType: Int) : ClassroomLessonPlanEvent()

    data class SearchActivities(val query: String) : ClassroomLessonPlanEvent()

    data class LoadWordContent(val testId: Int) : ClassroomLessonPlanEvent()

    data object CloseContentWord : ClassroomLessonPlanEvent()

    data object SetStateEmpty : ClassroomLessonPlanEvent()

    /**
     * Creating keys on the lesson id, while editing and deleting key on the assignment id.
     */
    data class CreateAssignment(val lessonId: Int, val dueDate: String) : ClassroomLessonPlanEvent()

    data class EditAssignment(val assignmentId: Int, val dueDate: String) : ClassroomLessonPlanEvent()

    data class DeleteAssignment(val assignmentId: Int) : ClassroomLessonPlanEvent()
}
