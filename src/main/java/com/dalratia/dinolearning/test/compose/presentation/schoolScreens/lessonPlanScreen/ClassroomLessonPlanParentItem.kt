/*
 * Immutable lesson entry grouping optional child items; image defaults to empty, and contentId may
 * be null.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

data class ClassroomLessonPlanParentItem(
    val id: Int,
    val childList: List<ClassroomLessonPlanChildItem>?,
    val image: String? = "",
    val contentId: Int?,
    val lessonName: String
)
