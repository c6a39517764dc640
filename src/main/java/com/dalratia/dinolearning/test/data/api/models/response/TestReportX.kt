/*
 * Same shape as TestReport but without correctAnswers or the report list, and with a UnitX.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TestReportX(
  val allAnswers: Int,
  val createdAt: String,
  val createdAtTimestamp: Int,
  val id: Int,
  val lessonId: Int,
  val progress: Int,
  val subuserId: Int,
  val unit: UnitX,
  val updatedAt: String,
)
