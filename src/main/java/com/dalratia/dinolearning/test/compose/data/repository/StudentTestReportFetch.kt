/*
 * Forwards four nullable IDs, in the same order, to api.getStudentTestReport and returns its
 * result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentTestReportFetch(
    schoolId: Int?,
    classroomId: Int?,
    studentId: Int?,
    courseId: Int?
) = api.getStudentTestReport(schoolId, classroomId, studentId, courseId)
