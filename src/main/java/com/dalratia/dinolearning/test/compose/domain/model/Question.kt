/*
 * Describes one question by its answers, audio source, id, lesson id, order, type and text; every
 * field is nullable.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class Question(
    val answers: List<Answer>?,
    val audioSrc: String?,
    val id: Int?,
    val lessonId: Int?,
    val order: Int?,
    val questionType: QuestionType?,
    val text: String?
)
