/*
 * Holds one lesson of a student response as an immutable value whose fields are all non-null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * Generated equality compares all fields, including the questions list.
 */
data class Lesson(
    val completed: Completed,
    val createdAt: String,
    val current: Boolean,
    val dinosaurId: Int,
    val id: Int,
    val isFree: Int,
    val name: String,
    val order: Int,
    val questions: List<Question>,
    val slug: String,
    val type: Type,
    val typeId: Int,
    val unitId: Int,
    val updatedAt: String
)
