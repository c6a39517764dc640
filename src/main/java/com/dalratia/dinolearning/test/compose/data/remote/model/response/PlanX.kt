/*
 * Holds one remote plan record; every field is nullable, and courseId, createdAt and updatedAt are
 * typed Any?, so readers must cast them.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class PlanX(
    val active: Boolean?,
    val amount: Int?,
    val courseId: Any?,
    val createdAt: Any?,
    val description: String?,
    val gateway: String?,
    val id: Int?,
    val mode: String?,
    val name: String?,
    val order: Int?,
    val originPlanId: String?,
    val period: String?,
    val productId: String?,
    val trial: Int?,
    val updatedAt: Any?
)
