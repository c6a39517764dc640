/*
 * Holds the same six read-only avatar fields as Avatar and AvatarX, as its own type.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class AvatarXX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
