package com.dalratia.dinolearning.presentation.features.splash

/** Events the splash screen could send its view model; the splash sends none. */
sealed interface UiEvent
