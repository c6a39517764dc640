/*
 * Holds a question type's name, slug, description, star count and timestamps.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class QuestionType(
    val createdAt: String,
    val description: String,
    val id: Int,
    val name: String,
    val slug: String,
    val stars: Int,
    val updatedAt: String
)
