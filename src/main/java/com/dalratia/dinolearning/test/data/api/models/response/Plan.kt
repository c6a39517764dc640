/*
 * Immutable record of a plan tied to a course; amount is an Int, and both timestamps are kept as
 * unparsed strings with no date type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Plan(
    val active: Boolean,
    val amount: Int,
    val courseId: Int,
    val createdAt: String,
    val description: String,
    val gateway: String,
    val id: Int,
    val mode: String,
    val name: String,
    val order: Int,
    val originPlanId: String,
    val period: String,
    val productId: String,
    val updatedAt: String
)
