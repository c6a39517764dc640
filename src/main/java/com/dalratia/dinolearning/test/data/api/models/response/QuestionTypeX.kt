/*
 * Immutable record of one question type's fields; as a data class it gets value equality and
 * copy().
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class QuestionTypeX(
    val createdAt: String,
    val description: String,
    val id: Int,
    val name: String,
    val slug: String,
    val stars: Int,
    val updatedAt: String
)
