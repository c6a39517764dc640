/*
 * Holds one avatar entry: cost, id, name, src, plus createdAt and updatedAt strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarResponseItem(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
