/*
 * One answer option tied to a question by questionId; every field is nullable, and correct and
 * subuserAnswer default to false.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class Answer (
    val audioSrc: String?,
    val correct: Boolean? = false,
    val createdAt: String?,
    val id: Int?,
    val name: Any?,
    val order: Any?,
    val pictureSrc: String?,
    val questionId: Int?,
    val subuserAnswer: Boolean? = false,
    val text: String?,
    val updatedAt: String?
)
