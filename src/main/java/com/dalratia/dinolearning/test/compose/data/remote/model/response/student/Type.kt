/*
 * Holds one type record as plain values, with every field required.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Type(
    val createdAt: String,
    val id: Int,
    val name: String,
    val slug: String,
    val updatedAt: String
)
