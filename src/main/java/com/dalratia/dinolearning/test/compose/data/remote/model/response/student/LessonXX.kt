/*
 * Holds a lesson summary with non-null fields and its list of test reports.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class LessonXX(
    val dinosaurId: Int,
    val id: Int,
    val name: String,
    val slug: String,
    val testReports: List<TestReport>,
    val typeId: Int,
    val unitId: Int
)
