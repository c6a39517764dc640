package com.dalratia.dinolearning.test.compose.domain.useCases.network.common

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Servicio Get User Data
class GetUserDataUseCase @Inject constructor(
internal val repo: ClassroomsNetworkRepository
) {
    /**
     * No flowOn is applied here, so this body runs in whatever context collects the flow.
     */
    operator fun invoke(): Flow<ApiResult<GetUserResponseModel?>> = flow {
        try {
            repo.getUserDataC().collect(UserDataFlowCollector(this))
            } catch (throwable: Exception) {
            // A collector that stops early (first()) aborts the flow by a cancellation; that one
            // passes on, as a flow may emit nothing after it.
            if (throwable is CancellationException) throw throwable
            // Exceptions become an Error item instead of being rethrown to the collector. A
            // missing message becomes "null".
            emit(ApiResult.Error(throwable.message.toString()))
        }
    }
}
