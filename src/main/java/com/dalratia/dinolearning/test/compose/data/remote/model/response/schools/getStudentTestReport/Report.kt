/*
 * Wraps a single question and holds nothing else.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

data class Report(
    val question: Question
)
