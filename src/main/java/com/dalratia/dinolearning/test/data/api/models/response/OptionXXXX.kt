/*
 * Holds one record's course, current unit, last opened lesson and subuser ids, with timestamps
 * kept as plain strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class OptionXXXX(
    val courseId: Int,
    val createdAt: String,
    val currentUnitId: Int,
    val id: Int,
    val lastOpenedLessonId: Int,
    val subuserId: Int,
    val updatedAt: String
)
