/*
 * Describes one course entry in the report and groups its lessons under course id, level and name.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

data class GetStudentTestReportResponseItem(
    val courseId: Int,
    val id: Int,
    val lessons: List<Lesson>,
    val level: String,
    val name: String,
    val slug: String
)
