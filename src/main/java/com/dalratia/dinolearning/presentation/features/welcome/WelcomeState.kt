/*
 * Holds the welcome screen's localized texts and its connection status.
 */
package com.dalratia.dinolearning.presentation.features.welcome

data class WelcomeState(
    val localization: Localization,
    val hasConnection: Boolean = true,
)
