/*
 * Requests the PDF data of one classroom from the repository and re-emits it as
 * GetClassroomPdfResponse results. Errors carry a recomputed retry flag and loading values are not
 * passed on.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetClassroomPdfUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Cold flow: repo.getClassroomPdf is called anew each time the result is collected.
     */
    operator fun invoke(schoolId: Int, classroomId: Int): Flow<ApiResult<GetClassroomPdfResponse>> = flow {
        try {
            // An error with a MAX strategy maps to DefaultRetryPolicy(retry = false); every other
            // strategy maps to retry = true.
            repo.getClassroomPdf(schoolId, classroomId).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ))
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // Exceptions are reported as an Error whose message is the exception's message, or
            // "null" when it has none.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
