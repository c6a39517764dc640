/*
 * Immutable lesson record; isFree is kept as an Int, and both timestamps as unparsed strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class LessonXXX(
    val createdAt: String,
    val dinosaurId: Int,
    val id: Int,
    val isFree: Int,
    val name: String,
    val order: Int,
    val slug: String,
    val typeId: Int,
    val unitId: Int,
    val updatedAt: String
)
