/*
 * Mutable user record holding profile fields, two subscription flags, validation_ms and token
 * strings; only id, the flags, validation_ms and tokens are non-null.
 */
package com.dalratia.dinolearning.test.data.gson

data class UserData (
    var id: Int,
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var pin: Int?,
    var avatarId: Int?,
    var child_id: Int?,
    var isSubscribe: Boolean,
    var isSubscribedIAP: Boolean,
    var validation_ms: Long,
    var accessToken: String,
    var refreshToken: String
)
