/*
 * Pairs a QuestionXX with a SubuserAnswerX; neither field may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class ReportX(
    val question: QuestionXX,
    val subuserAnswer: SubuserAnswerX
)
