/*
 * Holds one avatar record with six read-only fields; createdAt and updatedAt stay plain strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class Avatar(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
