/*
 * Has the same non-null shape as AvatarX but is a separate type, so instances never equal an
 * AvatarX.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarXXX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
