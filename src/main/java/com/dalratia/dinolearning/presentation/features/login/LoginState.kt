/*
 * Holds what the login screen shows: typed mail, password and codes, the two validity flags, and
 * loading, success and error status; null means nothing entered yet.
 */
package com.dalratia.dinolearning.presentation.features.login

import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

data class LoginState(
    val localization: Localization,
    val mail: String? = null,
    val password: String? = null,
    val classroomCode: String? = null,
    val studentCode: String? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val passwordIsValid: Boolean = false,
    val mailIsValid: Boolean = false
)
