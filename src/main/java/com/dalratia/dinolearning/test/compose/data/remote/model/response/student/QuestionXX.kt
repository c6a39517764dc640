/*
 * Matches QuestionX field for field, except that answers are AnswerX items and the question type
 * is QuestionTypeX; the image and name fields are untyped.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class QuestionXX(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val answers: List<AnswerX>,
    val audioSrc: String,
    val id: Int,
    val lessonId: Int,
    val name: Any,
    val order: Int,
    val pictureSrc: String,
    val questionType: QuestionTypeX,
    val text: String,
    val typeId: Int
)
