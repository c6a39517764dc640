/*
 * Mutable data class holding one user's account record.
 */
package com.dalratia.dinolearning.test.data.api.models.data

/**
 * Only id, email, both timestamps and isSubscribe are non-null types; all other properties accept
 * null.
 */
data class UserInfoData(

        var id: Int,
        var googleId: Int?,
        var facebookId: Int?,
        var stripeId: Int?,
        var firstName: String?,
        var lastName: String?,
        var email: String,
        var pin: String?,
        var role: String?,
        var avatarId: Int?,
        var createdAt: String,
        var updatedAt: String,
        var isSubscribe: Boolean,

)
