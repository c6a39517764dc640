/*
 * Sends a student update for a given school, classroom and student id to the repository's api and
 * returns its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest

 suspend fun ClassroomsNetworkRepositoryImpl.updateStudentCall(
    schoolId: Int,
    classroomId: Int,
    studentId: Int,
    body: StudentRequest
)= api.updateStudent(
    schoolId = schoolId,
    classroomId = classroomId,
    studentId = studentId,
    body = body
)
