/*
 * Immutable question record holding its answers, audio source, lesson id, order and type.
 */
package com.dalratia.dinolearning.test.data.models

data class Question(
    val answers: List<Answer>,
    val audioSrc: String,
    val id: Int,
    val lessonId: Int,
    val order: Int,
    val questionType: QuestionType,
    val text: String
)
