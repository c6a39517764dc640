/*
 * Field-for-field match of Option; its generated equals, hashCode and copy work only within this
 * type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class OptionXX(
    val courseId: Int,
    val createdAt: String,
    val currentUnitId: Int,
    val id: Int,
    val lastOpenedLessonId: Int,
    val subuserId: Int,
    val updatedAt: String
)
