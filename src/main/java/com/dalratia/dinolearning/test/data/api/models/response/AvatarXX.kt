/*
 * Same six fields as AvatarX, but every one is nullable, so missing values can stay null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarXX(
    val cost: Int?,
    val createdAt: String?,
    val id: Int?,
    val name: String?,
    val src: String?,
    val updatedAt: String?
)
