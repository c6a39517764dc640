/*
 * Pairs a subuser with a list of test reports.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class LatestTestReportsResponseItem(
    val subuser: SubuserXX,
    val testReports: List<TestReport>
)
