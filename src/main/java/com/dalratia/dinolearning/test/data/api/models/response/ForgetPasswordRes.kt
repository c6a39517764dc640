/*
 * Wraps SendMessage entries under the Gson key "sendMessage", with an empty list as default.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ForgetPasswordRes (
    @SerializedName("sendMessage")
    var sendMessage: ArrayList<SendMessage> = ArrayList()
)
