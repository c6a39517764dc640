/*
 * Data holder for a test report: answer totals, progress, a list of Report entries, a Unit and
 * timestamps.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TestReport(
  val allAnswers: Int,
  val correctAnswers: Int,
  val createdAt: String,
  val createdAtTimestamp: Int,
  val id: Int,
  val lessonId: Int,
  val progress: Int,
  val report: List<Report>,
  val subuserId: Int,
  val unit: Unit,
  val updatedAt: String,
)
