/*
 * Asks the repository's api to delete one classroom assignment and returns its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

/**
 * Null ids are passed on without any check.
 */
suspend fun ClassroomsNetworkRepositoryImpl.deleteClassroomAssignmentCall(
    schoolId: Int?,
    classroomId: Int?,
    assignmentId: Int?
) = api.deleteClassroomAssignment(
    schoolId = schoolId,
    classroomId = classroomId,
    assignmentId = assignmentId
)
