/*
 * Forwards three nullable IDs and the non-null firstDay and lastDay strings unchanged to
 * api.getStudentTimeLogs.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentTimeLogsFetch(
    schoolId: Int?,
    classroomId: Int?,
    studentId: Int?,
    firstDay: String,
    lastDay: String
) = api.getStudentTimeLogs(schoolId, classroomId, studentId, firstDay, lastDay)
