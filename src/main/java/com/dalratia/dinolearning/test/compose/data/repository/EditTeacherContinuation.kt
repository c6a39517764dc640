/*
 * Sends a teacher edit to api.editTeacher, taking the school id from the request body itself and
 * the teacher id from the separate argument.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest

suspend fun ClassroomsNetworkRepositoryImpl.editTeacher(
    data: PostTeacherRequest,
    teacherId: Int
): retrofit2.Response<Any> {
    return api.editTeacher(data.schoolId,
        teacherId,
        data
    )
}
