/*
 * Holds a lesson record whose fields are all nullable, so callers must check each before use.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class LessonX(
    val createdAt: String?,
    val dinosaurId: Int?,
    val id: Int?,
    val isFree: Int?,
    val name: String?,
    val order: Int?,
    val slug: String?,
    val typeId: Int?,
    val unit: Unit?,
    val unitId: Int?,
    val updatedAt: String?
)
