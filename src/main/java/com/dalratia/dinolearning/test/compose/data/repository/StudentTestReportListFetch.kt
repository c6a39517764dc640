/*
 * Passes a nullable courseId straight to api.getStudentTestReports and returns its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentTestReportListFetch(courseId: Int?) =
    api.getStudentTestReports(courseId)
