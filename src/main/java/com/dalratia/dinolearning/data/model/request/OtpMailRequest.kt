/*
 * Request body carrying an email, where lang is serialized with it and defaults to "en".
 */
package com.dalratia.dinolearning.data.model.request

import com.google.gson.annotations.SerializedName

data class OtpMailRequest(
    @SerializedName("email")
    var email: String,
    @SerializedName("lang")
    var lang: String = "en"  // Valor predeterminado "en" (inglés)
)
