/*
 * Holds one lesson with its optional list of activities.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

data class LessonPlanParentItem(
    val id: Int,
    val childList: List<LessonPlanChildItem>?,
    val image: String? = "",
    val lessonName: String,
)
