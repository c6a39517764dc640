/*
 * Pairs a SubuserXXX with its TimeLog, making up one element of TotalTimeLogsResponse.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TotalTimeLogsResponseItem(
    val subuser: SubuserXXX,
    val timeLog: TimeLog
)
