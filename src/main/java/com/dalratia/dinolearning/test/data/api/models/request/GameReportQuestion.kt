/*
 * Describes one question inside a game report, reusing the response models for its answers and
 * question type; every field is nullable.
 */
package com.dalratia.dinolearning.test.data.api.models.request

import androidx.annotation.Keep
import com.dalratia.dinolearning.test.data.api.models.response.AnswerResponse
import com.dalratia.dinolearning.test.data.api.models.response.QuestionTypeResponse

@Keep
data class GameReportQuestion(
    val answers: List<AnswerResponse>?,
    val id: Int?,
    val lessonId: Int?,
    val questionType: QuestionTypeResponse?
)
