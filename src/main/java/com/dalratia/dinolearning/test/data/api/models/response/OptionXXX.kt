/*
 * Mirrors Option's seven fields: the ids are non-null Ints, and createdAt and updatedAt stay plain
 * strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class OptionXXX(
    val courseId: Int,
    val createdAt: String,
    val currentUnitId: Int,
    val id: Int,
    val lastOpenedLessonId: Int,
    val subuserId: Int,
    val updatedAt: String
)
