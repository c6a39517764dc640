/*
 * Creates an assignment in a classroom through the classrooms repository and re-emits the results
 * it streams. Successes and errors are passed on and loading states are dropped, so callers only
 * ever receive a final success or error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateClassroomAssignmentUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Returns a cold flow, so the repository is only called when this flow is collected. The
     * nullable ids and body are passed on without any check.
     */
    operator fun invoke(schoolId: Int?, classroomId: Int?, body: CreateAssignmentRequest?): Flow<ApiResult<Any>> =
        flow {
            try {
                // An Error keeps its message, back-off status code and timestamp, but gets a new
                // DefaultRetryPolicy. Its retry flag is false when the repository gave
                // RetryStrategy.MAX and true for any other strategy.
                repo.createClassroomAssignment(schoolId, classroomId, body).collect { res ->
                    when (res) {
                        is ApiResult.Success -> emit(ApiResult.Success(res.data))
                        is ApiResult.Error -> emit(
                            ApiResult.Error(
                                message = res.message,
                                retryStrategy = RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                                backOffStatusCode = res.backOffStatusCode,
                                timeStamp = res.timeStamp
                            )
                        )
                        is ApiResult.Loading -> Unit
                    }
                }
            } catch (e: Exception) {
                // A thrown exception becomes one Error that holds only its message; orEmpty turns
                // a missing message into an empty string.
                emit(ApiResult.Error(e.message.orEmpty()))
            }
        }
}
