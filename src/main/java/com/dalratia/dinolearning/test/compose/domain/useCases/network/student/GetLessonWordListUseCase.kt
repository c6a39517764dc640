/*
 * Streams the word list for a lesson from the repository as ApiResult values. Any Exception during
 * the call or the collection is emitted as a final ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The repository is internal rather than private, so other code in the same module can reach it
 * through this use case.
 */
class GetLessonWordListUseCase @Inject constructor(
    internal val repo: ClassroomsNetworkRepository
) {

    operator fun invoke(lessonId: Int?): Flow<ApiResult<ContentWordListResponse>> = flow {
        try {
            val lessonWordList = repo.getLessonWordList(lessonId)
            lessonWordList.collect {
                emit(it)
            }
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
