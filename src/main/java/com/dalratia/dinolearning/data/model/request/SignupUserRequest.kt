/*
 * Signup body for Gson, where each JSON key comes from SerializedName, not the property name:
 * childAge is written as "ageRange" and nickName as "nickname". Renaming a property leaves the
 * JSON unchanged, but editing a SerializedName value changes it.
 */
package com.dalratia.dinolearning.data.model.request

import com.google.gson.annotations.SerializedName

data class SignupUserRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("browser")
    val browser: String,
    @SerializedName("avatarId")
    val avatarId: String,
    @SerializedName("ageRange")
    val childAge: Int,
    @SerializedName("nickname")
    val nickName: String,
    @SerializedName("userAgent")
    val userAgent: String,
    @SerializedName("courseId")
    var courseId: Int
)
