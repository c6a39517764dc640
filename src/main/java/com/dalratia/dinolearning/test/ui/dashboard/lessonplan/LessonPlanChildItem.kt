/*
 * Holds one lesson activity: id, name, type code, date and progress.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

data class LessonPlanChildItem(
    val id: Int,
    val name: String,
    val type: Int,
    val image: String = "",
    val date: String,
    val progress: String = "",
)
