/*
 * Holds one dated practice entry; the date stays a String and both times are Doubles.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class PracticeTimeChildData(
    val date: String,
    val totalTime: Double,
    val value: Double
)
