/*
 * Immutable data class whose generated equals, hashCode and copy cover every field, including the
 * nested Type and Unit objects.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class LessonX(
    val createdAt: String,
    val dinosaurId: Int,
    val id: Int,
    val isFree: Int,
    val name: String,
    val order: Int,
    val slug: String,
    val type: Type,
    val typeId: Int,
    val unitId: Int,
    val unit: Unit,
    val updatedAt: String
)
