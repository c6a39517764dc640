/*
 * Describes the kind of a question by id, name and slug, with timestamps kept as plain strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

data class QuestionType(
    val createdAt: String,
    val description: String,
    val id: Int,
    val name: String,
    val slug: String,
    val updatedAt: String
)
