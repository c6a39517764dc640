/*
 * Passes the three nullable ids and the edit body unchanged to api.editClassroomAssignment; nulls
 * are not checked here and reach the call as given.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.EditAssignmentRequest

suspend fun ClassroomsNetworkRepositoryImpl.editClassroomAssignment(
    schoolId: Int?,
    classroomId: Int?,
    assignmentId: Int?,
    body: EditAssignmentRequest
): retrofit2.Response<Any> = api.editClassroomAssignment(schoolId, classroomId, assignmentId, body)
