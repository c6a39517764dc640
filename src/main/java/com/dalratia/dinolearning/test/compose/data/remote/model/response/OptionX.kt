/*
 * Holds one remote record of course, subuser, current unit and last opened lesson ids plus string
 * timestamps, with every field nullable.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class OptionX(
    val courseId: Int?,
    val createdAt: String?,
    val currentUnitId: Int?,
    val id: Int?,
    val lastOpenedLessonId: Int?,
    val subuserId: Int?,
    val updatedAt: String?
)
