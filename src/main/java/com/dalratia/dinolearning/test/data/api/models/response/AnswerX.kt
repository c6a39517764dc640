/*
 * Holds one answer tied to its question by questionId, with its text, media sources, display order
 * and flags for correctness and for child and subuser answers.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Fields typed Any accept values of any type, so callers must check or cast them before use.
 */
data class AnswerX(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val answerLocalizations: List<Any>,
    val audioSrc: String,
    val childAnswer: Boolean,
    val correct: Boolean,
    val createdAt: String,
    val id: Int,
    val localizationId: Int,
    val name: Any,
    val order: Int,
    val pictureSrc: String,
    val questionId: Int,
    val subuserAnswer: Boolean,
    val text: String,
    val updatedAt: String
)
