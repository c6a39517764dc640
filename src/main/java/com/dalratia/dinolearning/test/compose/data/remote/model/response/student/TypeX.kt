/*
 * Same five fields as Type, but a separate class with no conversion between them.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class TypeX(
    val createdAt: String,
    val id: Int,
    val name: String,
    val slug: String,
    val updatedAt: String
)
