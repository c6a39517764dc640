/*
 * Another non-null six-field record like AvatarXXX; its equals and copy work only within this
 * type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarXXXX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
