/*
 * Holds chart data from a remote response: string labels plus totalTime and values as non-null
 * Double lists.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class LogTimeChartData(
    val labels: List<String>,
    val totalTime: List<Double>,
    val values: List<Double>
)
