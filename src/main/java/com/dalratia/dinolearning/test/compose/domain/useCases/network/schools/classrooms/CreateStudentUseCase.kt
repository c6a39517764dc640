/*
 * Adds a student to a school's classroom via the repository. Each repository result is mapped into
 * a success, or into an error with a recomputed retry policy. Loading results are swallowed.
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
 * The repository is the only field and is only read; internal lets other code in the same module
 * reach it.
 */
class CreateStudentUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository,
) {
    /**
     * The declared data type is Any?, so a Success from this flow may hold null.
     */
    operator fun invoke(
        schoolId: Int,
        classroomId: Int,
        body: StudentRequest
    ): Flow<ApiResult<Any?>> = flow {
        try {
            // Emissions are mapped in the order the repository produces them. For example, an
            // Error whose strategy is MAX is re-emitted with retry = false.
            repo.createStudent(schoolId, classroomId, body).collect { res ->
                when (res) {
                    is ApiResult.Success -> emit(ApiResult.Success(res.data))
                    is ApiResult.Error ->
                        emit(
                            ApiResult.Error(
                                message = res.message,
                                retryStrategy =RetryStrategy.DefaultRetryPolicy(retry = res.retryStrategy !is RetryStrategy.MAX),
                                backOffStatusCode = res.backOffStatusCode,
                                timeStamp = res.timeStamp, )
                       )
                    is ApiResult.Loading -> Unit
                }
            }
        } catch (e: Exception) {
            // Only the exception's message survives here; any other Error fields keep whatever
            // defaults Error declares.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
