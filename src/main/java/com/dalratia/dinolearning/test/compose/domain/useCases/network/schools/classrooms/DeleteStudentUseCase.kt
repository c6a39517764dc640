/*
 * Removes a student from a classroom through the repository and re-emits the outcome. Errors get a
 * DefaultRetryPolicy derived from the repository's strategy, and loading values are filtered out.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteStudentUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {
    /**
     * Nothing runs until this cold flow is collected; each collection calls repo.deleteStudent
     * once.
     */
    operator fun invoke(
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ): Flow<ApiResult<Any?>> = flow {
        try {
            // A Success is re-wrapped with the same data. An Error with a MAX strategy yields
            // retry = false, and any other strategy yields retry = true.
            repo.deleteStudent(schoolId, classroomId, studentId).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ) )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // A null exception message is turned into the text "null" by toString.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
