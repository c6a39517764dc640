/*
 * Pairs a subuser with exactly one time log, both required and read-only.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class GetTimeLogsResponseItem(
    val subuser: SubuserXXXXX,
    val timeLog: TimeLogX
)
