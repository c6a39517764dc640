/*
 * Plain data class holding one user's account fields and subusers; only the three avatar fields
 * may be null.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class UserUiModel(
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
    val role: String,
    val schoolId: String,
    val subusers: List<SubUserModel>
)
