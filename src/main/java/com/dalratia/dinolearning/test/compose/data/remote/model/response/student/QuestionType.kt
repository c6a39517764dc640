/*
 * Question type record; unlike QuestionTypeX, it also carries an Int stars field.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class QuestionType(
    val description: String,
    val id: Int,
    val name: String,
    val slug: String,
    val stars: Int
)
