/*
 * Holds one avatar's cost, name, image source and timestamps; every field may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class Avatar(
    val cost: Int?,
    val createdAt: String?,
    val id: Int?,
    val name: String?,
    val src: String?,
    val updatedAt: String?
)
