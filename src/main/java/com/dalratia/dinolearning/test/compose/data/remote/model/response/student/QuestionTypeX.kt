/*
 * Same fields as QuestionType without stars; the two types are not interchangeable.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class QuestionTypeX(
    val description: String,
    val id: Int,
    val name: String,
    val slug: String
)
