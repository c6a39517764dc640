/*
 * Forwards a new classroom assignment request to the repository's api and returns that call's
 * result unchanged.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest

 /**
  * Null school and classroom ids are passed on without any check.
  */
 suspend fun ClassroomsNetworkRepositoryImpl.createClassroomAssignmentCall(
    schoolId: Int?,
    classroomId: Int?,
    body: CreateAssignmentRequest
) = api.createClassroomAssignment(
    schoolId = schoolId,
    classroomId = classroomId,
    body = body
)
