/*
 * An immutable record with the same six non-null fields as AvatarResponseItem; data-class equality
 * compares all six.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
