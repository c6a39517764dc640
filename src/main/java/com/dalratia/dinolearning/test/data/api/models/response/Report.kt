/*
 * Groups one question with a child answer and a subuser answer.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Report(
    val childAnswer: ChildAnswer,
    val question: Question,
    val subuserAnswer: SubuserAnswer
)
