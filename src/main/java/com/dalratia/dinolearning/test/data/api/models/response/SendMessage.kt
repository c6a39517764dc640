/*
 * Result of sending a message; Gson fills statusCode and body from the matching JSON keys, and
 * both stay null when missing.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.google.gson.annotations.SerializedName

data class SendMessage(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("body")
    var body: String? = null
)
