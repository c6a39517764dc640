/*
 * Holds an answer with timestamps kept as strings; unlike SubuserAnswer, audioSrc is String while
 * pictureSrc is Any.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubuserAnswerX(
    val audioSrc: String,
    val correct: Boolean,
    val createdAt: String,
    val id: Int,
    val localizationId: Any,
    val name: Any,
    val order: Any,
    val pictureSrc: Any,
    val questionId: Int,
    val text: String,
    val updatedAt: String
)
