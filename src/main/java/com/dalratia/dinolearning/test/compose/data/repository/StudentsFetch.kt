/*
 * Forwards the non-null school and classroom IDs to api.getStudents and returns its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.studentsFetch(
    schoolId: Int,
    classroomId: Int
) = api.getStudents(schoolId, classroomId)
