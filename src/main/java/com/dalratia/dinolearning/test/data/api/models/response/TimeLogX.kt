/*
 * Holds the same subuser time record as TimeLog without the daily time; the last active day and
 * total time may be null, so readers must handle missing values.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TimeLogX(
    val lastDayActive: String?,
    val subuserId: Int,
    val totalTime: String?
)
