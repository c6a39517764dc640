/*
 * Bundles practice-time totals, chart data and a time table; every field is nullable, so readers
 * must handle missing values.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs

data class GetStudentTimeLogsResponse(
    val dailyAvarage: Double?,
    val daysPractice: Int?,
    val logTimeChartData: LogTimeChartData?,
    val timeTable: List<TimeTable>?,
    val totalDays: Int?,
    val totalPracticeTime: Double?
)
