/*
 * Wraps a remote user response in which every field is nullable, and current and expired
 * subscriptions share the ActualSubscription type.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class GetUserResponseModel(
    val accessibleCourses: List<Any>?,
    val actualSubscriptions: List<ActualSubscription>?,
    val expiredSubscriptions: List<ActualSubscription>?,
    val trial: Int?,
    val user: UserXX?
)
