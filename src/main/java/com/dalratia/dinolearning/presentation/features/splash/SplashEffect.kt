/*
 * One-shot outcomes of the splash flow: go to the main screen, go to login, or prompt for an
 * update.
 */
package com.dalratia.dinolearning.presentation.features.splash

sealed interface SplashEffect {

    data object GoToMainScreen : SplashEffect
    data object GoToLoginScreen : SplashEffect
    data object ShowUpdateNeeded : SplashEffect

}
