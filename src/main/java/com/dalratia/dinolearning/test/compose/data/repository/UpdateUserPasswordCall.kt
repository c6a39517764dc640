/*
 * Passes a password update request to the repository's api; unlike the classroom calls, it takes
 * no school or classroom id.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdatePasswordRequest

suspend fun ClassroomsNetworkRepositoryImpl.updateUserPasswordCall(
    body : UpdatePasswordRequest
) = api.updateUserPassword(
    body = body
)
