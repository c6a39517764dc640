/*
 * Fetches a classroom's PDF response by forwarding the school and classroom ids to
 * api.getClassroomPdf and returning the result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse

suspend fun ClassroomsNetworkRepositoryImpl.getClassroomPdf(
    schoolId: Int,
    classroomId: Int
): retrofit2.Response<GetClassroomPdfResponse> {
    return api.getClassroomPdf(
        schoolId,
        classroomId
    )
}
