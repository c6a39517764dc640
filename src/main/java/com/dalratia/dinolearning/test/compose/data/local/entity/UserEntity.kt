/*
 * Holds one user's profile, where the avatar fields and role may be null but facebookId, googleId,
 * pin and schoolId must be set.
 */
package com.dalratia.dinolearning.test.compose.data.local.entity

data class UserEntity(
    val id: Int,
    val email: String,
    val firstName: String,
    val lastName: String,
    val avatarId: Int?,
    val avatarName: String?,
    val avatarSrc: String?,
    val facebookId: String,
    val googleId: String,
    val pin: String,
    val schoolId: String,
    val role: String?
)
