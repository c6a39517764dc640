/*
 * Holds one page of lesson plan items with the counts needed to page through them.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class GetLessonPlanResponse(
    val currentPage: Int,
    val items: List<LessonPlanItem>,
    val totalItems: Int,
    val totalPages: Int
)
