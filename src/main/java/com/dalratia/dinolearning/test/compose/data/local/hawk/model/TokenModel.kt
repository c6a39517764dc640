/*
 * Pairs an access token with a refresh token; either may be null.
 */
package com.dalratia.dinolearning.test.compose.data.local.hawk.model

data class TokenModel(
    val accessToken: String?,
    val refreshToken: String?
)
