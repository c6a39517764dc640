/*
 * Forwards the repository's lesson-detail flow to the caller as ApiResult values. Any Exception
 * raised while obtaining or collecting that flow is converted into one ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import com.dalratia.dinolearning.test.realm.models.Lesson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLessonDetailUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {

    /**
     * Both ids are passed through unchecked and may be null; since the flow is cold, each new
     * collection calls getLessonDetailC again.
     */
    operator fun invoke(lessonId: Int?, childId: Int?): Flow<ApiResult<Lesson.LessonDataFull>> = flow {
        try {
            val lessonDetailC = repo.getLessonDetailC(lessonId, childId)
            lessonDetailC.collect {
                emit(it)
            }
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
