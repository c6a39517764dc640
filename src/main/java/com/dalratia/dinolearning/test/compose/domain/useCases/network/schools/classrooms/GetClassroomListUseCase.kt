/*
 * Gets the classroom list from the repository and forwards it as GetClassroomListResponse results.
 * The error retry policy is rebuilt from the repository's strategy, and Loading is never emitted.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetClassroomListUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Takes no school or classroom id; which list is returned depends only on
     * repo.getClassroomList.
     */
    operator fun invoke(): Flow<ApiResult<GetClassroomListResponse>> = flow {
        try {
            // A Success keeps its data. An Error keeps its message, back-off code and timestamp,
            // with retry set to false only for a MAX strategy.
            repo.getClassroomList().collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ) )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // Any exception during collection becomes a single Error with just its message.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
