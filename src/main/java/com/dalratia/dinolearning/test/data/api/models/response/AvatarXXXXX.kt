/*
 * Immutable avatar record; data-class equality and hashCode compare all six fields.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AvatarXXXXX(
    val cost: Int,
    val createdAt: String,
    val id: Int,
    val name: String,
    val src: String,
    val updatedAt: String
)
