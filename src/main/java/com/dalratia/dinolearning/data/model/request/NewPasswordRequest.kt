/*
 * Bundles the email, new password and reset code into a JSON body, and lang defaults to "en" when
 * the caller leaves it out.
 */
package com.dalratia.dinolearning.data.model.request

import com.google.gson.annotations.SerializedName

data class NewPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("resetCode")
    val resetCode: String,
    @SerializedName("lang")
    var lang: String = "en"
)
