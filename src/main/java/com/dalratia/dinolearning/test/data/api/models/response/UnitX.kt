/*
 * Carries the same fields as Unit, except that lessons hold LessonXX values and thumbnail cannot
 * be null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class UnitX(
    val courseId: Int,
    val createdAt: String,
    val hidden: Int,
    val id: Int,
    val lessons: List<LessonXX>,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val thumbnail: String,
    val updatedAt: String
)
