/*
 * Wraps the repository's user-data flow in a cold flow that forwards results through
 * UserDataFlowCollector and reports failures as ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GetUserDataUseCase.GetUserDataFlow(): Flow<ApiResult<GetUserResponseModel>> {
    return flow {
        try {
            repo.getUserDataC().collect(UserDataFlowCollector(this))
        } catch (e: Exception) {
            // A null exception message becomes the string "null" through toString.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
