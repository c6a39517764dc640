/*
 * Holds a test result as immutable values: answer counts, progress, report entries, ids, and
 * timestamps kept as unparsed strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

data class TestReport(
    val allAnswers: Int,
    val correctAnswers: Int,
    val createdAt: String,
    val id: Int,
    val lessonId: Int,
    val progress: Int,
    val report: List<Report>,
    val subuserId: Int,
    val updatedAt: String
)
