/*
 * Wraps a single, possibly null User as the top-level response object.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class UserResponse(
    val user: User?,
)
