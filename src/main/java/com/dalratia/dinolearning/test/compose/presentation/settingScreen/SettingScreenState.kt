/*
 * Immutable settings-screen state that SettingViewModel replaces with copies. userData stays null
 * until a load succeeds, and both toggles start true.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel

data class SettingScreenState(
    val isPageLoading: Boolean = false,
    val isDarkMode: Boolean = true,
    val isVibration: Boolean = true,
    val userData: GetUserResponseModel? = null
)
