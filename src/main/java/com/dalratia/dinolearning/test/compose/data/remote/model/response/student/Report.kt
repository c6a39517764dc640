/*
 * Pairs one QuestionX with a SubuserAnswer and a childAnswer flag.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Report(
    val childAnswer: Boolean,
    val question: QuestionX,
    val subuserAnswer: SubuserAnswer
)
