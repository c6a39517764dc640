/*
 * Exposes the repository's lesson plan for a subuser and course as a flow of ApiResult. Each
 * upstream value is re-emitted, and any Exception is reported as an ApiResult.Error instead of
 * being thrown.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLessonPlanUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {

    operator fun invoke(subuserId: Int?, courseId: Int?): Flow<ApiResult<GetLessonPlanResponse>> = flow {
        try {
            val lessonPlan = repo.getLessonPlan(subuserId, courseId)
            lessonPlan.collect {
                emit(it)
            }
        } catch (e: Exception) {
            // After the Error is emitted the flow completes normally, so the collector gets no
            // further values from the failed upstream.
            emit(ApiResult.Error(e.message.toString()))
        }
    }

}
