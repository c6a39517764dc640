/*
 * Sends classroom update data for one school and classroom to the repository's api as the body
 * argument, returning its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateClassroomRequest

suspend fun ClassroomsNetworkRepositoryImpl.updateClassroomsCall(
    schoolId: Int,
    classroomId: Int,
    data: UpdateClassroomRequest
) = api.updateClassrooms(
    schoolId = schoolId,
    classroomId = classroomId,
    body = data
)
