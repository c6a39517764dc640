/*
 * Fetches the students of a classroom in a school from the repository and streams the results.
 * Successes and errors pass through with the error's retry policy recomputed, and Loading is
 * filtered out.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStudentsUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * The response type is nullable, so a Success may carry null data.
     */
    operator fun invoke(schoolId: Int, classroomId: Int): Flow<ApiResult<GetStudentsResponse?>> = flow {
        try {
            // Each emission is mapped in order. An Error with a MAX strategy is re-emitted with
            // retry = false, and one with any other strategy with retry = true.
            repo.getStudents(schoolId, classroomId).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ))
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // Any exception during collection ends the flow with an Error built from the message;
            // a missing message becomes "null".
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
