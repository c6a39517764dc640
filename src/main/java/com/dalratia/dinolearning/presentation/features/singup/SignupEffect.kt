/*
 * One-off signup navigation signals: go home with the user, or go back.
 */
package com.dalratia.dinolearning.presentation.features.singup

import com.dalratia.dinolearning.test.compose.domain.model.UserUiModel

sealed interface SignupEffect {
    data class GoToHome(val user: UserUiModel) : SignupEffect

    data object GoBack : SignupEffect

}
