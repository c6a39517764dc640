/*
 * Groups a period number, a SubUserId, and a URL string into one request.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class LogSaveRequest(
    val period: Int,
    val subuser: SubUserId,
    val url: String
)
