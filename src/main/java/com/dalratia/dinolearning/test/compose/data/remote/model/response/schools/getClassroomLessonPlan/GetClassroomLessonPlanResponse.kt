/*
 * Wraps one page of lesson plan items with the counts needed to page through results.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan

data class GetClassroomLessonPlanResponse(
    val currentPage: Int?,
    val items: List<LessonPlanItem>?,
    val totalItems: Int?,
    val totalPages: Int?
)
