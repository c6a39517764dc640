/*
 * Holds a stored access and refresh token pair, where either token may be null.
 */
package com.dalratia.dinolearning.test.compose.data.local.entity

data class TokenEntity(
    val id: Int,
    val accessToken: String?,
    val refreshToken: String?,
)
