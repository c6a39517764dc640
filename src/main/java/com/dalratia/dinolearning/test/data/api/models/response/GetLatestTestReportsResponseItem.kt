/*
 * Pairs a subuser with a nullable, reassignable list of test reports.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class GetLatestTestReportsResponseItem(
    val subuser: SubuserXXXXXX,
    var testReports: List<TestReportX>?
)
