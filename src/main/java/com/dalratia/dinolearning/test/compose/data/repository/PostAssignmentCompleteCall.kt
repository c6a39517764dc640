/*
 * Reports a completed assignment for a school and classroom through the repository's api.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq

/**
 * Named arguments match the request and ids to the api's parameters, whatever order the api
 * declares them in.
 */
suspend fun ClassroomsNetworkRepositoryImpl.postAssignmentCompleteCall(
    assignmentCompletedReq: AssignmentCompletedReq,
    schoolId: Int,
    classroomId: Int
) = api.postAssignmentCompleteC(
    assignmentCompletedReq = assignmentCompletedReq,
    schoolId = schoolId,
    classroomId = classroomId
)
