/*
 * Immutable record of course, unit, lesson and subuser ids; timestamps stay unparsed strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Option(
    val courseId: Int,
    val createdAt: String,
    val currentUnitId: Int,
    val id: Int,
    val lastOpenedLessonId: Int,
    val subuserId: Int,
    val updatedAt: String
)
