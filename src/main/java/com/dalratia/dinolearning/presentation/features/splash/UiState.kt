/*
 * Splash state holding an optional user and a login flag, empty by default.
 */
package com.dalratia.dinolearning.presentation.features.splash

import com.dalratia.dinolearning.test.realm.models.User

data class UiState(
    val user: User? = null,
    val userIsLogin: Boolean = false
)
