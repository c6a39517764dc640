/*
 * Groups one SubuserX with its list of TestReportX entries; both non-null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class StudentTestReportListResponseItem(
    val subuser: SubuserX,
    val testReports: List<TestReportX>
)
