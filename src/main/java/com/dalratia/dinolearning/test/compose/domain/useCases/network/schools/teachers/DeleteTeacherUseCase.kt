/*
 * Relays the repository's delete flow for one teacher of one school, passing both ids in the same
 * order, and ends with an error result if the repository throws.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteTeacherUseCase @Inject constructor(private val repo: ClassroomsNetworkRepository) {
    operator fun invoke(schoolId: Int, teacherId: Int): Flow<ApiResult<Any>> = flow {
        try {
            repo.deleteTeacher(schoolId, teacherId).collect {
                // Loading is replaced by a fresh instance; success and error are forwarded as
                // received.
                when (it) {
                    is ApiResult.Loading -> emit(ApiResult.Loading())
                    is ApiResult.Success -> emit(it)
                    is ApiResult.Error -> emit(it)
                }
            }
        } catch (ex: Exception) {
            emit(ApiResult.Error(ex.message.toString()))
        }
    }
}
