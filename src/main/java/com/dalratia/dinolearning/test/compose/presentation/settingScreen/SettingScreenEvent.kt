/*
 * A closed set of settings-screen events that SettingViewModel.onEvent matches exhaustively. The
 * toggle events carry the requested value.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

sealed class SettingScreenEvent {
    data object LoadScreen : SettingScreenEvent()
    data class SetDarkTheme(val bool: Boolean) : SettingScreenEvent()
    data class SetVibration(val bool: Boolean) : SettingScreenEvent()
}
