/*
 * Holds one answer option as an immutable value linked to its question through questionId.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Fields typed Any give no type guarantee, so readers must check or cast them before use.
 */
data class Answer(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: String,
    val childAnswer: Boolean,
    val correct: Boolean,
    val createdAt: String,
    val id: Int,
    val localizationId: Any,
    val name: Any,
    val order: Any,
    val pictureSrc: String,
    val questionId: Int,
    val subuserAnswer: Boolean,
    val text: String,
    val updatedAt: String
)
