/*
 * Describes one subscription with only non-null fields: a nested Plan beside planId, a status, a
 * gateway, a cancel-at-period-end flag and timestamps kept as strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class ActualSubscription (
    val cancelAtPeriodEnd: Boolean,
    val createdAt: String,
    val customerId: Int,
    val gateway: String,
    val id: Int,
    val originSubId: String,
    val plan: Plan,
    val planId: Int,
    val status: String,
    val updatedAt: String
)
