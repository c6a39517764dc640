package com.dalratia.dinolearning.presentation.features.splash

import model.User

/**
 * Defaults mean no user and not logged in; nothing keeps the two fields consistent.
 */
data class UiState(
    val user: User? = null,
    val userIsLogin: Boolean = false
)
