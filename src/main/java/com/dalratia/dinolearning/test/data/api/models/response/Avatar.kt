/*
 * Describes one avatar by id, with its name, source string and cost.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Avatar(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
