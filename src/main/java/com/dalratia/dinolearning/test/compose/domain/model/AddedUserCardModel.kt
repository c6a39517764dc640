/*
 * Holds one user card's id, name, subtitle and administrator flag, each with a default value.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class AddedUserCardModel(
    val id: Int = 2,
    val fullName: String = "Sam Taylor",
    val subText: String = "samtaylor@mail.example",
    val isAdministrator: Boolean = false
)
