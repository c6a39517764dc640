/*
 * Sends an update of the user's data and reports the outcome as a Flow. The repository's stream is
 * relayed through GenericResultFlowCollector, and failures other than cancellation become one
 * ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateUserDataRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserDataUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    //servicio actualizar Datos de Usuario, usa Flow
    operator fun invoke(body: UpdateUserDataRequest): Flow<ApiResult<Any>> = flow {
        try {
            repo.updateUserData(body).collect(GenericResultFlowCollector(this))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
