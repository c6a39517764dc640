/*
 * Carries one user's data as an immutable value, with an optional avatar and an optional list of
 * subusers.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

/**
 * Every property is nullable, so absent fields read as null; deletedAt and userOption are typed
 * Any?, so callers must check their runtime type.
 */
data class User(
    val avatar: Avatar?,
    val avatarId: Int?,
    val country: String?,
    val createdAt: String?,
    val deletedAt: Any?,
    val email: String?,
    val facebookId: String?,
    val firstName: String?,
    val googleId: String?,
    val id: Int?,
    val lang: String?,
    val lastName: String?,
    val pin: String?,
    val role: String?,
    val rpCodeTimestamp: String?,
    val schoolId: String?,
    val stripeId: String?,
    val subusers: List<Subuser>?,
    val timeZone: String?,
    val updatedAt: String?,
    val userOption: Any?
)
