package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import kotlinx.coroutines.flow.FlowCollector

class DarkThemeCollector(
    private val viewModel: SettingViewModel,
) : FlowCollector<Boolean> {
    /**
     * Copies the UI state, changing only isDarkMode to each emitted value.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.updateUiState { it.copy(isDarkMode = value) }
    }
}
