/*
 * Immutable record for one lesson, holding its ordered questions, its type and an optional
 * completion record.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

/**
 * Equality and hashing compare every constructor property, questions list included.
 */
data class Lesson(
    val completed: Completed?,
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
