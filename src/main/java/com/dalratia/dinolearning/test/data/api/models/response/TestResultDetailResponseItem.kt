/*
 * One test result row whose report text sits beside a replaceable TestAnswersModel held in
 * reportObj.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.models.TestAnswersModel

data class TestResultDetailResponseItem(
  val createdAt: String,
  val id: Int,
  val lessonId: Int,
  val progress: Int,
  val report: String,
  var reportObj: TestAnswersModel,
  val subuserId: Int,
  val updatedAt: String,
)
