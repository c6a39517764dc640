/*
 * Groups three nullable lists; nothing here checks that their lengths match.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs

data class LogTimeChartData(
    val labels: List<String>?,
    val totalTime: List<Double>?,
    val values: List<Double>?
)
