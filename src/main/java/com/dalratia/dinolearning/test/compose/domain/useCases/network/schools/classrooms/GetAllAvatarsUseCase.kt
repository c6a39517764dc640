/*
 * Fetches the full avatar list through the repository and re-emits the results typed as
 * GetAllAvatarsResponse. Errors gain a recomputed retry policy and loading values are dropped.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllAvatarsUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Takes no arguments; each collection of the returned flow calls repo.getAllAvatars again.
     */
    operator fun invoke(): Flow<ApiResult<GetAllAvatarsResponse>> = flow {
        try {
            // Success data passes through as is. For an error, retry is false only when the
            // strategy was MAX; the message, back-off code and timestamp are copied.
            repo.getAllAvatars().collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ) )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // An exception thrown while collecting ends the flow with one Error built from the
            // message text.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
