/*
 * Wraps one user id, which may be null, as a request body.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class UserIdRequest(
    val userId: Int?,
)
