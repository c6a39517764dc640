/*
 * Calls the view model's settingsDataStore toggleDarkMode with the isDark value fixed at
 * construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

class DarkModeToggler(
    private val viewModel: SettingViewModel,
    private val isDark: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.settingsDataStore.toggleDarkMode(isDark)
    }
}
