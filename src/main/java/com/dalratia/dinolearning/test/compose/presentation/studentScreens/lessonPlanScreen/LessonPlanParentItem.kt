/*
 * Groups a lesson's name and content id with its nullable list of child entries; image is nullable
 * but defaults to empty.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

data class LessonPlanParentItem(
    val id: Int,
    val childList: List<LessonPlanChildItem>?,
    val image: String? = "",
    val contentId: Int?,
    val lessonName: String,
)
