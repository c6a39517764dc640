/*
 * Passes a user data update body straight to the repository's api and returns that call's result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateUserDataRequest

suspend fun ClassroomsNetworkRepositoryImpl.updateUserDataCall(body: UpdateUserDataRequest) = api.updateUserData(body = body)
