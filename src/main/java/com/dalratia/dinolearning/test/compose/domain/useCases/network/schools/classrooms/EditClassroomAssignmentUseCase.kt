/*
 * Edits a classroom assignment by streaming the repository's edit results. Success and error
 * values are passed to the caller after the error's retry policy is recomputed. Loading states are
 * not forwarded.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.request.EditAssignmentRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditClassroomAssignmentUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * All four arguments are nullable and are passed straight to repo.editClassroomAssignment
     * without checks.
     */
    operator fun invoke(
        schoolId: Int?,
        classroomId: Int?,
        assignmentId: Int?,
        body: EditAssignmentRequest?
    ): Flow<ApiResult<Any>> = flow {
        // Because the try covers the whole collect, an exception raised while the repository flow
        // runs is caught instead of reaching the collector.
        try {
            // For an error, a MAX strategy maps to retry = false; otherwise retry is true. The
            // message, back-off code and timestamp are kept.
            repo.editClassroomAssignment(schoolId, classroomId, assignmentId, body).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ))
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // The caught exception becomes an Error carrying its message, or an empty string if it
            // has none.
            emit(ApiResult.Error(e.message.orEmpty()))
        }
    }
}
