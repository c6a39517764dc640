/*
 * Creates a teacher through the repository's api, taking the school id from the request itself
 * rather than from a separate parameter.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest

suspend fun ClassroomsNetworkRepositoryImpl.createTeacherCall(
    data: PostTeacherRequest
) = api.createTeacher(
    schoolId = data.schoolId,
    body = data
)
