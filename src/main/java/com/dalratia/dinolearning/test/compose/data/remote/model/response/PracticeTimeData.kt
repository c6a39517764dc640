/*
 * Wraps a nullable list of per-day PracticeTimeChildData entries with a total time and a first and
 * last date.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class PracticeTimeData(
    val totalPracticeTime: Double,
    val firstDate: String,
    val lastDate: String,
    val list: List<PracticeTimeChildData>?
)
