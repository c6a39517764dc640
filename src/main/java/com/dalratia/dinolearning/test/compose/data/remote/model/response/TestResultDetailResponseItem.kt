/*
 * Holds one test result row, pairing the raw report string with a TestAnswersModel.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel

/**
 * reportObj is a var, so it can be set after construction.
 */
data class TestResultDetailResponseItem(
    val createdAt: String,
    val id: Int,
    val lessonId: Int,
    val progress: Int,
    val report: String,
    var reportObj: TestAnswersModel,

    val subuserId: Int,
    val updatedAt: String
)
