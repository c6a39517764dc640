/*
 * Test result like TestReport, adding an integer createdAtTimestamp and requiring a non-null UnitX
 * unit.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class TestReportX(
    val allAnswers: Int,
    val correctAnswers: Int,
    val createdAt: String,
    val createdAtTimestamp: Int,
    val id: Int,
    val lessonId: Int,
    val progress: Int,
    val subuserId: Int,
    val unit: UnitX,
    val updatedAt: String
)
