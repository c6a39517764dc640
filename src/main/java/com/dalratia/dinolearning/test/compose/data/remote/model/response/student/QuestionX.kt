/*
 * Holds one question's fields: its answers, media sources, ordering and question type, with value
 * equality and copy generated by the data class.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class QuestionX(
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
