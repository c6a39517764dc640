/*
 * Holds one indexed, labelled entry that pairs a total time with a value, both stored as doubles.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TimeTable(
    val index: Int,
    val label: String,
    val totalTime: Double,
    val value: Double
)
