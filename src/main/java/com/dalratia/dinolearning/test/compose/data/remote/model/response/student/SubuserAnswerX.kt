/*
 * Same answer record as SubuserAnswer, except pictureSrc must be a non-null String.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * Equality compares all twelve fields.
 */
data class SubuserAnswerX(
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
    val text: String
)
