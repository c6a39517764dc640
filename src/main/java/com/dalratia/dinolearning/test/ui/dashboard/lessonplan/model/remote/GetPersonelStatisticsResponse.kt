/*
 * Groups four integer statistic counters returned together: achievements, dinosaurs, progress and
 * stars.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

data class GetPersonelStatisticsResponse(
    val achievements: Int,
    val dinosaurs: Int,
    val progress: Int,
    val stars: Int
)
