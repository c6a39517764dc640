/*
 * Holds the JSON body for email-and-password login, where os defaults to "Android" unless the
 * caller passes another value.
 */
package com.dalratia.dinolearning.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginUserRequest(
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("os")
    var os: String = "Android"
)
