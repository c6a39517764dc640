/*
 * Fetches one classroom's detail by passing the school and classroom ids to api.getClassroomDetail
 * and returns its typed response.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse

suspend fun ClassroomsNetworkRepositoryImpl.getClassroomDetail(schoolId: Int,classroomId: Int): retrofit2.Response<GetClassroomDetailResponse>{
    return api.getClassroomDetail(schoolId,classroomId)
}
