/*
 * Passes the school, classroom and student IDs plus the nullable all flag unchanged to
 * api.getStudentAssignments.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentAssignmentsFetch(
    schoolId: Int?,
    classroomId: Int?,
    studentId: Int?,
    all: Boolean?
) = api.getStudentAssignments(schoolId, classroomId, studentId, all)
