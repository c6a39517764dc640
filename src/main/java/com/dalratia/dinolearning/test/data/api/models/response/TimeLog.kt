/*
 * Holds one subuser's daily time, total time and last active day, all kept as strings, keyed by an
 * Int subuser id.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TimeLog(
    val dailyTime: String,
    val lastDayActive: String,
    val subuserId: Int,
    val totalTime: String
)
