/*
 * Suspends while the repository's api creates a student in the given school and classroom, then
 * returns the api's result unchanged.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest

suspend fun ClassroomsNetworkRepositoryImpl.createStudentCall(
    schoolId: Int,
    classroomId: Int,
    body: StudentRequest
) = api.createStudent(
    schoolId = schoolId,
    classroomId = classroomId,
    body = body
)
