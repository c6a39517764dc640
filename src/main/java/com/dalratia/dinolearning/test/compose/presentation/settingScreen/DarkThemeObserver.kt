/*
 * Collects darkThemeFlow into a DarkThemeCollector, suspending until the flow completes or the
 * caller is cancelled.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

class DarkThemeObserver(
    private val viewModel: SettingViewModel,
) {
    suspend operator fun invoke() {
        viewModel.darkThemeFlow
            .collect(DarkThemeCollector(viewModel))
    }
}
