/*
 * Sends a password change through the repository inside a cold flow and forwards results via
 * ObjectResultFlowCollector, which is given this flow's collector. Each collection calls the
 * repository again.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdatePasswordRequest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UpdateUserPasswordUseCase.UpdateUserPasswordFlow(
    body: UpdatePasswordRequest
): Flow<ApiResult<Any>> {
    return flow {
        try {
            repo.updateUserPassword(body).collect(ObjectResultFlowCollector(this))
        } catch (e: Exception) {
            // Cancellation is passed on so the flow stops, and any other failure is emitted as an
            // error.
            if (e is CancellationException) throw e
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
