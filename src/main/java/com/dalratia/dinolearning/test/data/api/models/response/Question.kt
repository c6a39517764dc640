/*
 * Holds one question with its text, media sources, answers, type and order within a lesson.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Question(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val answers: List<Answer>,
    val audioSrc: String,
    val id: Int,
    val lessonId: Int,
    val name: Any,
    val order: Int,
    val pictureSrc: String,
    val questionType: QuestionType,
    val text: String,
    val typeId: Int
)
