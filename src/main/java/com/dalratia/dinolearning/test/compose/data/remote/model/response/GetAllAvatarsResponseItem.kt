/*
 * Holds one avatar item from a remote response, with createdAt and updatedAt kept as raw strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class GetAllAvatarsResponseItem(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
