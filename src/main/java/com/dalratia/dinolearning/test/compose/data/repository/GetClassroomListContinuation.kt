/*
 * Fetches classrooms through api.getClassrooms with the fixed argument 105, so callers cannot
 * choose which value is sent.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse

suspend fun ClassroomsNetworkRepositoryImpl.getClassroomList(
): retrofit2.Response<GetClassroomListResponse> {
    return api.getClassrooms(105)
}
