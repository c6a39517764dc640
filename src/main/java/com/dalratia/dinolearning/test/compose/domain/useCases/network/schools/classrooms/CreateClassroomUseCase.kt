/*
 * Sends a create-classroom request for one school through the repository and maps each result it
 * streams. Success and error values reach the caller, while loading values never do.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateClassroomRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateClassroomUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Each collection of this cold flow runs the block again and calls repo.createClassroom again.
     */
    operator fun invoke(schoolId: Int, data: CreateClassroomRequest): Flow<ApiResult<Any>> = flow {
        try {
            // For an error, a MAX strategy from the repository becomes DefaultRetryPolicy(retry =
            // false) and any other strategy becomes retry = true. The message, back-off code and
            // timestamp pass through unchanged.
            repo.createClassroom(schoolId, data).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error ->
                        emit(
                            ApiResult.Error(
                                message = res.message,
                                retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                                backOffStatusCode = res.backOffStatusCode,
                                timeStamp = res.timeStamp
                            )

                        )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // toString on a null message yields the text "null", unlike the orEmpty used by the
            // assignment use cases.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
