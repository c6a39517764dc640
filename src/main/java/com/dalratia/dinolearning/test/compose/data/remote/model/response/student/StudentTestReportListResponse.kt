/*
 * Gives a list of StudentTestReportListResponseItem its own type, adding no members.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

class StudentTestReportListResponse : ArrayList<StudentTestReportListResponseItem>()
