package com.dalratia.dinolearning.test.compose.presentation.settingScreen

class VibrationObserver(
    private val viewModel: SettingViewModel,
) {
    /**
     * Suspends until VibrationFlow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.VibrationFlow
            .collect(VibrationCollector(viewModel))
    }
}
