/*
 * Holds the forgot-password screen's state: its texts, the entered form values, the timer and the
 * status flags.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

/**
 * Form values start as null until entered, and every flag starts false.
 */
data class UIState(
    val localization: Localization,
    val mail: String? = null,
    val password: String? = null,
    val passConf: String? = null,
    val otp: String? = null,
    val timer: String? = null,
    val timerTicking: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val mailIsValid: Boolean = false,
)
