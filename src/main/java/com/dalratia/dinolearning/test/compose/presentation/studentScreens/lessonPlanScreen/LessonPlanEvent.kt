/*
 * Closed set of events the lesson plan screen can send; because it is sealed, an exhaustive when
 * lists all seven cases, and four of them carry a parameter.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

sealed class LessonPlanEvent {
    data object LoadScreen : LessonPlanEvent()
    data object SetStateEmpty : LessonPlanEvent()
    data class LoadWordContent(val testId: Int) : LessonPlanEvent()
    data object CloseContentWord : LessonPlanEvent()
    /**
     * The lesson id is nullable, so this event can be sent without a lesson.
     */
    data class GetAssignment(val lessonId: Int?): LessonPlanEvent()
    data class FilterActivities(val filterType: Int): LessonPlanEvent()
    data class SearchActivities(val query: String): LessonPlanEvent()
}
