/*
 * Short statistics summary in which each count is nullable and may be absent.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class StatisticsShortResponse(
    val dinosaurs: Int?,
    val stars: Int?,
    val achievements: Int?,
    val progress: Int?
)
