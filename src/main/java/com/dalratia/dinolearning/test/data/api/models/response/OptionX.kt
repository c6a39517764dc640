/*
 * Same seven fields as Option, but the generated equals never treats an OptionX and an Option as
 * equal.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class OptionX(
    val courseId: Int,
    val createdAt: String,
    val currentUnitId: Int,
    val id: Int,
    val lastOpenedLessonId: Int,
    val subuserId: Int,
    val updatedAt: String
)
