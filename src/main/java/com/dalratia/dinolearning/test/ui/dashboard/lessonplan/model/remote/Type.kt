/*
 * Describes a lesson's type, which Lesson carries as type next to typeId.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

/**
 * Equality compares all five properties, timestamps included.
 */
data class Type(
    val createdAt: String,
    val id: Int,
    val name: String,
    val slug: String,
    val updatedAt: String
)
