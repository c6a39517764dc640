/*
 * Forwards the repository's teacher-edit flow for the given teacherId, but unlike the create,
 * delete and list use cases here it emits no loading state.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditTeacherUseCase @Inject constructor(private val repo: ClassroomsNetworkRepository) {
    operator fun invoke(teacherId: Int, data: PostTeacherRequest): Flow<ApiResult<Any>> = flow {
        try {
            repo.editTeacher(teacherId, data).collect {
                // Loading results are dropped, so a collector sees only success and error results
                // for this call.
                when (it) {
                    is ApiResult.Loading -> {}
                    is ApiResult.Success -> emit(it)
                    is ApiResult.Error -> emit(it)
                }
            }
        } catch (ex: Exception) {
            // An exception from the repository call or its collection ends the flow with an error
            // carrying the message, or "null" if there is none.
            emit(ApiResult.Error(ex.message.toString()))
        }
    }
}
