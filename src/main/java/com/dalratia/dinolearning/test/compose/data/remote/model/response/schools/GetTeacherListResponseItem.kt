/*
 * Immutable record of one account, with names, email, role, school id and timestamps; every
 * property is nullable and defaults to null, so any may be left out.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class GetTeacherListResponseItem(
    val avatarId: Int? = null,
    val country: String? = null,
    val createdAt: String? = null,
    val deletedAt: Any? = null,
    val email: String? = null,
    val facebookId: Any? = null,
    val firstName: String? = null,
    val googleId: Any? = null,
    val id: Int? = null,
    val lang: Any? = null,
    val lastName: String? = null,
    val pin: Any? = null,
    val role: String? = null,
    val rpCodeTimestamp: Any? = null,
    val schoolId: Int? = null,
    val stripeId: Any? = null,
    val timeZone: String? = null,
    val updatedAt: String? = null
)
