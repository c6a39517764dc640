/*
 * Holds one question with its answers and nested question type; name and the five alternate images
 * are typed Any, so callers must cast them before use.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class QuestionX(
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
