/*
 * Fetches a classroom's lesson plan for a course as a cold flow of ApiResult. The injected
 * ClassroomsNetworkRepository supplies the upstream flow. GetClassroomLessonPlanCollector is given
 * this flow's collector, and any exception's message is emitted as ApiResult.Error.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetClassroomLessonPlanUseCase @Inject constructor(
    private val repo: ClassroomsNetworkRepository
) {
    /**
     * Both ids may be null and go to the repository unchanged. Nothing runs until the returned
     * flow is collected.
     */
    operator fun invoke(
        courseId: Int?,
        classroomId: Int?
    ): Flow<ApiResult<GetClassroomLessonPlanResponse>> {
        return flow {
            try {
                repo.getClassroomLessonPlan(
                    courseId = courseId,
                    classroomId = classroomId
                ).collect(GetClassroomLessonPlanCollector(this))
            } catch (e: Exception) {
                emit(ApiResult.Error(e.message.toString()))
            }
        }
    }
}
