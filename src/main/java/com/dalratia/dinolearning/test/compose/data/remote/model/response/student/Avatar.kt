/*
 * Holds an avatar's cost, name, source and timestamps, with every field nullable.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Avatar  (
    val cost: Int?,
    val createdAt: String?,
    val id: Int?,
    val name: String?,
    val src: String?,
    val updatedAt: String?
)
