/*
 * Fetches the full avatar list through api.getAllAvatars with no arguments and returns the typed
 * response as is.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse

suspend fun ClassroomsNetworkRepositoryImpl.getAllAvatars(
): retrofit2.Response<GetAllAvatarsResponse> {
    return api.getAllAvatars()
}
