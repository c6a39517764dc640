/*
 * Same grouping as Report, but built from the QuestionX, ChildAnswerX and SubuserAnswerX types.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class ReportX(
    val childAnswer: ChildAnswerX,
    val question: QuestionX,
    val subuserAnswer: SubuserAnswerX
)
