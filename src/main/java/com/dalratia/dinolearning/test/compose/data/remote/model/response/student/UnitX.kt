/*
 * Holds one unit of a student response as a data class, with its lessons kept as a list of
 * LessonXXX entries.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class UnitX(
    val courseId: Int,
    val createdAt: String,
    val hidden: Int,
    val id: Int,
    val lessons: List<LessonXXX>,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val thumbnail: String,
    val updatedAt: String
)
