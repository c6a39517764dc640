/*
 * Wraps the user-data response: accessible course ids, current subscriptions and the user, each
 * read from its same-named JSON key.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.google.gson.annotations.SerializedName

data class UserDataResponse(
    @SerializedName("accessibleCourses")
    val accessibleCourses: List<Int>,
    @SerializedName("actualSubscriptions")
    val actualSubscriptions: List<ActualSubscription>,
    @SerializedName("user")
    val user: User
)
