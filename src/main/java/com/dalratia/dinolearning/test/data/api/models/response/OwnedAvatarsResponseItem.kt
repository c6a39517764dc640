/*
 * Holds one avatar's id, name, integer cost and src string, plus creation and update timestamps as
 * strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class OwnedAvatarsResponseItem(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
