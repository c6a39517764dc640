/*
 * Holds one user record from a remote response, with an optional avatar and a list of subusers,
 * and has no logic of its own.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

/**
 * Every property is nullable and several are typed Any?, so readers must null-check and cast
 * before use.
 */
data class UserXX(
    val appleId: Any?,
    val avatar: AvatarXX?,
    val avatarId: Int?,
    val country: String?,
    val createdAt: String?,
    val deletedAt: Any?,
    val email: String?,
    val facebookId: Any?,
    val firstName: String?,
    val googleId: Any?,
    val id: Int?,
    val lang: Any?,
    val lastName: String?,
    val passwordChangedAt: Any?,
    val pin: Any?,
    val role: String?,
    val rpCodeTimestamp: String?,
    val schoolId: Int?,
    val stripeId: Any?,
    val subusers: List<SubuserXX>?,
    val timeZone: String?,
    val updatedAt: String?,
    val userOption: Any?
)
