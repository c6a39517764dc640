/*
 * A third distinct type with the same six fields; equality compares all of them.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarXXXXXXX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
