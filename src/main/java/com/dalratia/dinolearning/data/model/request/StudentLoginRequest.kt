/*
 * Student login body keyed by classroom and student codes, where os defaults to "Android" when not
 * given.
 */
package com.dalratia.dinolearning.data.model.request

import com.google.gson.annotations.SerializedName

data class StudentLoginRequest(
    @SerializedName("classroomCode")
    var classroomCode: String,
    @SerializedName("studentCode")
    var studentCode: String,
    @SerializedName("os")
    var os: String = "Android"
)
