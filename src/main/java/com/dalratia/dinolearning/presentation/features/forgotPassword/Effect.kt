/*
 * Sealed effect set whose only case signals moving to the next screen.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

sealed class Effect {
    data object GoToNextScreen: Effect()
}
