package com.dalratia.dinolearning.test.compose.domain.model

/**
 * A user's role as the server names it in user.role.
 */
enum class UserRole(val value: String) {
    TEACHER("teacher")
}
