/*
 * Immutable record of course, current unit and last-opened lesson ids, with raw timestamp strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Option(
    val courseId: Int,
    val createdAt: String,
    val currentUnitId: Int,
    val id: Int,
    val lastOpenedLessonId: Int,
    val subuserId: Int,
    val updatedAt: String
)
