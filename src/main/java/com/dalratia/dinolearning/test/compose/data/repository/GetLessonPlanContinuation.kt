/*
 * Fetches a lesson plan for a subuser and a course through api.getLessonPlanC; both nullable ids
 * are forwarded without checks.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse

suspend fun ClassroomsNetworkRepositoryImpl.getLessonPlan(
    subuserId: Int?,
    courseId: Int?
): retrofit2.Response<GetLessonPlanResponse> {
    return api.getLessonPlanC(
        subuserId,
        courseId
    )
}
