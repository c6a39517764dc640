package com.dalratia.dinolearning.test.data.api.models.response

import kotlinx.serialization.Serializable

/**
 * Reply of GET /auth/refresh (and of a login): the new tokens for the signed-in account.
 */
@Serializable
data class AuthLoginResponse(
    val userId: Int? = null,
    val role: String? = null,
    val type: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
