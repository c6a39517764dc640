package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import kotlinx.coroutines.flow.FlowCollector

class VibrationCollector(
    private val viewModel: SettingViewModel,
) : FlowCollector<Boolean> {
    /**
     * Copies the UI state, changing only isVibration to each emitted value.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.updateUiState { it.copy(isVibration = value) }
    }
}
