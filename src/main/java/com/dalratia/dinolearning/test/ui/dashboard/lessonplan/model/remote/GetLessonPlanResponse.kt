/*
 * Holds one page of lesson units, the current page number and paging totals.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

data class GetLessonPlanResponse(
    val currentPage: Int,
    val items: List<LessonUnit>,
    val totalItems: Int,
    val totalPages: Int
)
