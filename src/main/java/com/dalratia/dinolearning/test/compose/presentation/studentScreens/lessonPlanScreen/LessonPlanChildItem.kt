/*
 * Immutable entry listed in a parent item's childList; progress and repeat may be null, and image
 * defaults to empty.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

data class LessonPlanChildItem(
    val id: Int,
    val name: String,
    val type: Int,
    val image: String = "",
    val date: String,
    val progress: Int?,
    val repeat: Int?
)
