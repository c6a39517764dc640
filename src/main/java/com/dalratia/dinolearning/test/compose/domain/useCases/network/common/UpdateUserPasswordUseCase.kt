package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdatePasswordRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing is sent until the returned flow is collected, and each collection repeats the password
 * update.
 */
class UpdateUserPasswordUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    //servicio Actualizar Contraseña de Usuario
    operator fun invoke(body: UpdatePasswordRequest): Flow<ApiResult<Any>> = flow {
        try {
            repo.updateUserPassword(body).collect(ObjectResultFlowCollector(this))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Any other Exception ends this flow with a single Error. Its text falls back to "null" when
            // the message is absent.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
