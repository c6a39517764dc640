/*
 * Wraps the repository's update-user-data flow in a cold flow. GenericResultFlowCollector is given
 * this flow's collector, and exceptions other than cancellation become ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateUserDataRequest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UpdateUserDataUseCase.UpdateUserDataFlow(body: UpdateUserDataRequest): Flow<ApiResult<Any>> {
    return flow {
        try {
            repo.updateUserData(body).collect(GenericResultFlowCollector(this))
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as an error
            // result.
            if (e is CancellationException) throw e
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
