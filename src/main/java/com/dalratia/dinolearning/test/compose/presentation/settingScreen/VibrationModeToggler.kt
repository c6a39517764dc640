/*
 * When invoked, passes the isVibration value fixed at construction to the settings store's
 * toggleVibrationMode.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

class VibrationModeToggler(
    private val viewModel: SettingViewModel,
    private val isVibration: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.settingsDataStore.toggleVibrationMode(isVibration)
    }
}
