/*
 * Immutable record of one answer: its id, owning questionId, text, picture and audio sources, and
 * correct and subuserAnswer flags.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * Fields typed Any accept any non-null value, so callers must cast them before use.
 */
data class Answer(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: String,
    val correct: Boolean,
    val id: Int,
    val name: Any,
    val pictureSrc: String,
    val questionId: Int,
    val subuserAnswer: Boolean,
    val text: String
)
