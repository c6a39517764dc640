/*
 * Updates one student's data through the repository and re-emits the results as success or error
 * values. The error's retry policy is rebuilt from the incoming strategy, and loading states are
 * dropped.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.common.RetryStrategy
import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Unlike the other use cases in this package, the repository here is private, so it cannot be read
 * from outside the class.
 */
class UpdateStudentUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {
    /**
     * The declared data type is Any?, so a Success may hold null; the flow runs once per
     * collection.
     */
    operator fun invoke(
        schoolId: Int,
        classroomId: Int,
        studentId: Int,
        body: StudentRequest
    ): Flow<ApiResult<Any?>> = flow {
        try {
            // For an error, a MAX strategy becomes retry = false and any other strategy becomes
            // retry = true. The message, back-off code and timestamp pass through.
            repo.updateStudent(schoolId, classroomId, studentId, body).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error -> emit(ApiResult.Error(res.message, retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                        backOffStatusCode = res.backOffStatusCode,
                        timeStamp = res.timeStamp, ))
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // A thrown exception is reported as one Error; toString gives "null" for a missing
            // message.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
