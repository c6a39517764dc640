/*
 * Holds one user record from an API response, with every field nullable; the subusers list and the
 * single subuser share the Subuser type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Only pin defaults, to an empty string when omitted, and only pin can be reassigned.
 */
data class User(
    val avatar: AvatarXX?,
    val avatarId: Any?,
    val country: Any?,
    val email: String?,
    val facebookId: Any?,
    val firstName: String?,
    val googleId: Any?,
    val id: Int?,
    val lastName: String?,
    val password: String?,
    var pin: String? = "",
    val role: String?,
    val rpCode: String?,
    val schoolId: Any?,
    val stripeId: Any?,
    val subusers: List<Subuser>?,
    val subuser: Subuser?,
    val timeZone: String?,
    val userOption: Any?
)
