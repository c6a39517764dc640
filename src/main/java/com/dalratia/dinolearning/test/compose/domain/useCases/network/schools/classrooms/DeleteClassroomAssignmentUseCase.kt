/*
 * Deletes one assignment from a classroom by wrapping the repository's delete flow. It forwards
 * success and error results, recomputes the retry policy on errors, and never emits Loading.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteClassroomAssignmentUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * The ids are nullable and are handed to the repository as given; this method does no
     * validation.
     */
    operator fun invoke(schoolId: Int?, classroomId: Int?, assignmentId: Int?): Flow<ApiResult<Any>> =
        flow {
            try {
                // The Error is rebuilt so that its retry flag reads false only for a MAX strategy.
                // Every other field is copied unchanged.
                repo.deleteClassroomAssignment(schoolId, classroomId, assignmentId).collect { res ->
                    when (res) {
                        is ApiResult.Success -> emit(ApiResult.Success(res.data))
                        is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                            backOffStatusCode = res.backOffStatusCode,
                            timeStamp = res.timeStamp, ) )
                        is ApiResult.Loading -> Unit
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown during collection ends the flow with a message-only Error.
                emit(ApiResult.Error(e.message.orEmpty()))
            }
        }
}
