/*
 * Carries the same six nullable fields as Avatar, but is a separate type, so neither one converts
 * to the other.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class AvatarXX(
    val cost: Int?,
    val createdAt: String?,
    val id: Int?,
    val name: String?,
    val src: String?,
    val updatedAt: String?
)
