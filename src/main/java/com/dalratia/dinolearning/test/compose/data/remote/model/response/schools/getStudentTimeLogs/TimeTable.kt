/*
 * One indexed row with a required label and optional numeric totals.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs

data class TimeTable(
    val index: Int,
    val label: String,
    val totalTime: Double?,
    val value: Double?
)
