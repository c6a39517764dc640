/*
 * Wraps the repository's current-student flow in a cold flow that forwards each ApiResult
 * unchanged. Any Exception thrown while calling or collecting it becomes a single ApiResult.Error,
 * so collectors see failures as values rather than as throws.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentStudentUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {

    operator fun invoke(): Flow<ApiResult<GetCurrentStudentResponse>> = flow {
        try {
            val currentStudent = repo.getCurrentStudent()
            currentStudent.collect {
                emit(it)
            }
        } catch (e: Exception) {
            // An exception with no message yields the text "null" here, because toString is called
            // on the nullable message.
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
