/*
 * Models one test question with its answers, media sources and question type; name is typed Any,
 * so callers must check its runtime type.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

data class Question(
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
