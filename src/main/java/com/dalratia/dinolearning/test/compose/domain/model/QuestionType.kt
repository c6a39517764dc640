/*
 * Describes a question type by id, name, slug and description, with created and updated times kept
 * as strings; all fields are nullable.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class QuestionType(
    val createdAt: String?,
    val description: String?,
    val id: Int?,
    val name: String?,
    val slug: String?,
    val updatedAt: String?
)
