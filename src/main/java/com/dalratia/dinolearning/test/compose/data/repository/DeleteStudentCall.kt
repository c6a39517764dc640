/*
 * Asks the repository's api to delete one student from a classroom and returns its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.deleteStudentCall(
    schoolId: Int,
    classroomId: Int,
    studentId: Int
) = api.deleteStudent(
    schoolId = schoolId,
    classroomId = classroomId,
    studentId = studentId
)
