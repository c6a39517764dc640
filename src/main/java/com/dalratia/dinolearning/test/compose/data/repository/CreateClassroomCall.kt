/*
 * Forwards a classroom creation request for one school to the repository's api, which receives it
 * as its body argument.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateClassroomRequest

 suspend fun ClassroomsNetworkRepositoryImpl.createClassroomCall(
    schoolId: Int,
    data: CreateClassroomRequest
) = api.createClassroom(
    schoolId = schoolId,
    body = data
)
