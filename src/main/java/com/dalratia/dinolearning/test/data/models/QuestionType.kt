/*
 * Immutable record describing a question type by id, name, slug, description and timestamps.
 */
package com.dalratia.dinolearning.test.data.models

data class QuestionType(
    val createdAt: String,
    val description: String,
    val id: Int,
    val name: String,
    val slug: String,
    val updatedAt: String
)
