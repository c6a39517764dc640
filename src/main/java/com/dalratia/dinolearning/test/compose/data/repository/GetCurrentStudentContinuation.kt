/*
 * Loads the current student by calling api.getCurrentStudentC, which takes no arguments here, and
 * returns its typed response.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse

suspend fun ClassroomsNetworkRepositoryImpl.getCurrentStudent(
): retrofit2.Response<GetCurrentStudentResponse> {
    return api.getCurrentStudentC()
}
