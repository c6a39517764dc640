/*
 * Fetches user data through the repository's api and returns the Retrofit Response, so callers
 * handle its status and body themselves.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import retrofit2.Response

suspend fun ClassroomsNetworkRepositoryImpl.getUserDataCall() : Response<GetUserResponseModel> = api.getUserDataC()
