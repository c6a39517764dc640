/*
 * Holds the same fields as Avatar, but here no field may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class AvatarX  (
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
