/*
 * Holds one indexed, labelled entry pairing a value with a total time.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class TimeTable(
    val index: Int,
    val label: String,
    val totalTime: Double,
    val value: Double
)
