package com.dalratia.dinolearning.data.model.response

/**
 * Answer of POST /auth/login, for a parent or teacher as for a student.
 */
data class LoginUserResponse(
    val isStudent: Boolean? = null,
    val password: String? = null,
    val status: String? = null,
    val refreshToken: String? = null,
    val userId: Int? = null,
    val accessToken: String? = null,
)
