/*
 * Groups access and refresh tokens with role, type and user id; every field defaults to null.
 */
package com.dalratia.dinolearning.data.model.response.userEditPasswordResponse

data class UserEditPasswordResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val role: String? = null,
    val type: String? = null,
    val userId: Int? = null
)
