/*
 * Immutable test result for one lesson and subuser; unlike TestReportX, its unit may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class TestReport(
    val allAnswers: Int,
    val correctAnswers: Int,
    val createdAt: String,
    val id: Int,
    val lessonId: Int,
    val progress: Int,
    val subuserId: Int,
    val unit: UnitV2?,
    val updatedAt: String
)
