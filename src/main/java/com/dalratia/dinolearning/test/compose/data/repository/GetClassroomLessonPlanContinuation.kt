/*
 * Requests a classroom's lesson plan by course and classroom id; both ids are nullable and pass to
 * api.getClassroomLessonPlan unchecked.
 */
package com.dalratia.dinolearning.test.compose.data.repository

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse

suspend fun ClassroomsNetworkRepositoryImpl.getClassroomLessonPlan(
    courseId: Int?,
    classroomId: Int?
): retrofit2.Response<GetClassroomLessonPlanResponse> {
    return api.getClassroomLessonPlan(
        courseId,
        classroomId
    )
}
