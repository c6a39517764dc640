/*
 * Forwards the nullable school, classroom and student IDs unchanged to api.getStudentGrade.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentGradeFetch(
    schoolId: Int?,
    classroomId: Int?,
    studentId: Int?
) = api.getStudentGrade(schoolId, classroomId, studentId)
