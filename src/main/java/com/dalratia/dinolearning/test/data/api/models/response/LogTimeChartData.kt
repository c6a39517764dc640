/*
 * Groups string labels with two Double series; nothing here checks that the three list sizes
 * match.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class LogTimeChartData(
    val labels: List<String>,
    val totalTime: List<Double>,
    val values: List<Double>
)
