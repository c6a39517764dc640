/*
 * Holds practice-time figures: total time, a daily average, day counts, chart data and a time
 * table.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class PracticeTimeGraphResponse(
    val dailyAvarage: Double,
    val daysPractice: Int,
    val logTimeChartData: LogTimeChartData,
    val timeTable: List<TimeTable>,
    val totalDays: Int,
    val totalPracticeTime: Double
)
