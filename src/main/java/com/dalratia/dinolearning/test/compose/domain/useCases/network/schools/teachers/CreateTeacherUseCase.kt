/*
 * Wraps the repository's teacher-creation flow in a cold flow that runs only when collected,
 * relays each state, and turns any thrown exception into an error result.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateTeacherUseCase @Inject constructor(private val repo: ClassroomsNetworkRepository) {
    operator fun invoke(data: PostTeacherRequest): Flow<ApiResult<Any>> = flow {
        try {
            repo.createTeacher(data = data).collect {
                    // Loading is re-emitted as a new instance, while success and error results
                    // pass through unchanged.
                    when (it) {
                        is ApiResult.Loading -> emit(ApiResult.Loading())
                        is ApiResult.Success -> emit(it)
                        is ApiResult.Error -> emit(it)
                    }
            }
        } catch ( ex: Exception) {
            // A null exception message becomes the text "null" through toString.
            emit(ApiResult.Error(ex.message.toString()))
        }
    }
}
