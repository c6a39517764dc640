/*
 * Immutable answer record; correct and subuserAnswer default to false when omitted, and
 * localizationId, name and order are typed Any.
 */
package com.dalratia.dinolearning.test.data.models

data class Answer(
    val audioSrc: String,
    val correct: Boolean = false,
    val createdAt: String,
    val id: Int,
    val localizationId: Any,
    val name: Any,
    val order: Any,
    val pictureSrc: String,
    val questionId: Int,
    val subuserAnswer: Boolean = false,
    val text: String,
    val updatedAt: String
)
