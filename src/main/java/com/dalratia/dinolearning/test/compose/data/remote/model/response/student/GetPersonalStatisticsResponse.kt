/*
 * Holds four non-null integer counts describing a student's personal totals.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class GetPersonalStatisticsResponse(
    val achievements: Int,
    val dinosaurs: Int,
    val progress: Int,
    val stars: Int
)
