/*
 * Summarises practice as a daily average, practised and total day counts, total time and a
 * non-null TimeTable list.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class PracticeTimeResponse(
    val dailyAvarage: Double,
    val daysPractice: Int,
    val timeTable: List<TimeTable>,
    val totalDays: Int,
    val totalPracticeTime: Double
)
