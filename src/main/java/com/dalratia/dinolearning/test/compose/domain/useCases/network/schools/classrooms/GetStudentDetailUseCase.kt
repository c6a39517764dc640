/*
 * Loads one student's detail, addressed by school, classroom and student id, through the
 * repository. Success and error results are re-emitted, errors with a rebuilt retry policy, and
 * loading results are dropped.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStudentDetailUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * All three ids are passed on to repo.getStudentDetail unchanged; nothing happens until the
     * flow is collected.
     */
    operator fun invoke(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ): Flow<ApiResult<GetStudentDetailResponse>> = flow {
        try {
            // Success data is forwarded unchanged. On an error, a MAX strategy yields retry =
            // false and any other yields retry = true; the message, back-off code and timestamp
            // are copied.
            repo.getStudentDetail(schoolId, classroomId, studentId).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ))
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // A thrown exception stops collection and emits one Error with the message text only.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
