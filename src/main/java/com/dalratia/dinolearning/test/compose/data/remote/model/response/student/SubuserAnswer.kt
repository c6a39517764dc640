/*
 * Immutable answer record, tied to its question by questionId.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * Any-typed fields take any non-null value, leaving images and name untyped.
 */
data class SubuserAnswer(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: String,
    val correct: Boolean,
    val id: Int,
    val name: Any,
    val pictureSrc: Any,
    val questionId: Int,
    val text: String
)
