/*
 * Updates a school's classroom through repo.updateClassrooms and re-emits the outcome as success
 * or error. Errors get a DefaultRetryPolicy based on whether the repository's strategy was MAX,
 * and loading values are not forwarded.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.request.UpdateClassroomRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateClassroomUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * The returned flow is cold; every collection calls the repository update again with the same
     * arguments.
     */
    operator fun invoke(schoolId: Int, classroomId: Int, data: UpdateClassroomRequest): Flow<ApiResult<Any>> = flow {
        try {
            // The retry flag is the negation of "strategy is MAX". For example, a MAX strategy
            // gives retry = false, while any other strategy gives retry = true. The other error
            // fields are copied.
            repo.updateClassrooms(schoolId, classroomId, data).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(
                        ApiResult.Error(
                        message = res.message,
                        retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp,
                        )
                    )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // An exception thrown while collecting is turned into a message-only Error instead of
            // propagating to the collector.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
