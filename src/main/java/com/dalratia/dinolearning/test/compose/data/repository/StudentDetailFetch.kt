/*
 * Forwards three non-null IDs to api.getStudentDetail and returns its result as is.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentDetailFetch(
    schoolId: Int,
    classroomId: Int,
    studentId: Int
) = api.getStudentDetail(schoolId, classroomId, studentId)
