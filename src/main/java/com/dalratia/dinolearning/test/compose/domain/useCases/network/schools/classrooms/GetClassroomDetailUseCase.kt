/*
 * Loads the detail of one classroom in a school from the repository and streams it as
 * GetClassroomDetailResponse. Errors get a DefaultRetryPolicy derived from the incoming strategy,
 * and loading states are skipped.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetClassroomDetailUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Both ids go to repo.getClassroomDetail unchanged; the flow is cold and runs per collection.
     */
    operator fun invoke(schoolId: Int, classroomId: Int): Flow<ApiResult<GetClassroomDetailResponse>> = flow {
        try {
            // Results keep the repository's order. For example, an Error with RetryStrategy.MAX
            // comes out with retry = false, and any other strategy comes out with retry = true.
            repo.getClassroomDetail(schoolId, classroomId).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ) )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // On an exception, toString writes "null" when there is no message.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
