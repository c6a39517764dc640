/*
 * Forwards the school and teacher ids to api.deleteTeacher and returns its untyped Retrofit
 * response as is.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.deleteTeacher(
    schoolId: Int,
    teacherId: Int,
): retrofit2.Response<Any> {
    return api.deleteTeacher(
        schoolId,
        teacherId
    )
}
