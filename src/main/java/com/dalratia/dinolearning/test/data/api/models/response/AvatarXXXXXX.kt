/*
 * Same six fields as AvatarXXXXX but a distinct type, so instances never compare equal across
 * them.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarXXXXXX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
