/*
 * Streams the teacher list from the repository as ApiResult values typed to a list of
 * TeacherModel, re-emitting loading and passing results through.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTeacherListUseCase @Inject constructor(private val repo: ClassroomsNetworkRepository) {
    operator fun invoke(): Flow<ApiResult<List<TeacherModel>>> = flow {
        try {
            repo.getTeacherList().collect {
                // A new Loading is emitted rather than the received one; success keeps the
                // repository's list as is.
                when (it) {
                    is ApiResult.Loading -> emit(ApiResult.Loading())
                    is ApiResult.Success -> emit(it)
                    is ApiResult.Error -> emit(it)
                }
            }
        } catch (ex: Exception) {
            // Exceptions become an error result, so collectors see the failure as an emitted value
            // instead of an exception.
            emit(ApiResult.Error(ex.message.toString()))
        }
    }
}
