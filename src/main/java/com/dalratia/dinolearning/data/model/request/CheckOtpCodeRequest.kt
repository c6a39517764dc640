/*
 * Sends an email and a reset code as JSON fields named by SerializedName.
 */
package com.dalratia.dinolearning.data.model.request

import com.google.gson.annotations.SerializedName

data class CheckOtpCodeRequest(
    @SerializedName("email")
    var email: String,
    @SerializedName("resetCode")
    var resetCode: String
)
