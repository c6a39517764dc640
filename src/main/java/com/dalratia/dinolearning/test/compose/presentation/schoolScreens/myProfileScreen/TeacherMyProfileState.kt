/*
 * Keeps all profile screen data as one immutable snapshot; a fresh instance passes true to
 * BaseView's isPageLoading, and onError is null when there is no error.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

data class TeacherMyProfileState(
    val id: Int = 0,
    val mail: String = "",
    val name: String = "",
    val lastInitial: String = "",
    val password: String = "",
    val confPassword: String = "",
    val isPageLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null
)
