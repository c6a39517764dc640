/*
 * Holds one subscription from a remote response, nesting its plan as PlanX beside planId; every
 * field is nullable, and three are typed Any?.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class ActualSubscription(
    val approveLink: Any?,
    val cancelAtPeriodEnd: Boolean?,
    val coupon: Any?,
    val createdAt: String?,
    val customerId: Int?,
    val gateway: String?,
    val gotReminder: Any?,
    val id: Int?,
    val originSubId: String?,
    val plan: PlanX?,
    val planId: Int?,
    val status: String?,
    val updatedAt: String?
)
