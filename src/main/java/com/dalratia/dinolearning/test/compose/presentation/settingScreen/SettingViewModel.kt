/*
 * Holds the settings screen's state in a StateFlow and turns SettingScreenEvent values into work.
 * Two collectors started in init copy the data store's dark-mode and vibration values into that
 * state. The toggle calls only write to the store, and the state follows when the store emits the
 * new value. LoadScreen fetches user data and raises a loading flag around the call. Every state
 * change goes through updateUiState.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.compose.common.onSuccess
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
        internal val getUserDataUseCase: GetUserDataUseCase,
        internal val settingsDataStore: SettingsDataStore // Inject SettingsDataStore
) : BaseViewModel() {
    /**
     * This is the private mutable source, and the UI only ever sees the read-only view below.
     */
    private val _settingScreenState: MutableStateFlow<SettingScreenState> =
            MutableStateFlow(SettingScreenState())
    val settingScreenState: StateFlow<SettingScreenState> = _settingScreenState.asStateFlow()

    // Observe the dark mode state from SettingsDataStore
    val darkThemeFlow: Flow<Boolean> = settingsDataStore.darkModeFlow
    /**
     * Exposes the store's flow directly, apart from the isVibration copy held in the screen state.
     */
    val VibrationFlow: Flow<Boolean> = settingsDataStore.vibrationModeFlow

    /**
     * Both collectors run for the ViewModel's lifetime and are cancelled along with
     * viewModelScope.
     */
    init {
        // Initialize dark mode state when ViewModel is created
        observeDarkTheme()
        observeVibration()
    }

    private fun loadScreen() {
        viewModelScope.launch {
            // The flag is raised before the use-case call, so the UI can show loading while it is
            // in progress.
            updateUiState { it.copy(isPageLoading = true) }
            getUserDataUseCase().onSuccess { userData ->
                updateUiState {
                    // The success branch stores the user data and clears isPageLoading.
                    it.copy(userData = userData, isPageLoading = false)
                }
            }
            // This runs once the use-case call has returned, whatever its outcome, so a failed
            // load also ends with isPageLoading false.
            updateUiState { it.copy(isPageLoading = false) }
        }
    }

    private fun observeDarkTheme() {
        viewModelScope.launch {
            // collect does not return while the flow stays open, which is why each flow gets its
            // own launch.
            settingsDataStore.darkModeFlow.collect { isDarkMode ->
                updateUiState { it.copy(isDarkMode = isDarkMode) }
            }
        }
    }

    private fun observeVibration() {
        viewModelScope.launch {
            settingsDataStore.vibrationModeFlow.collect { isVibration ->
                updateUiState { it.copy(isVibration = isVibration) }
            }
        }
    }

    // Atomically replaces the screen state with the result of block
    internal fun updateUiState(block: (SettingScreenState) -> SettingScreenState) {
        _settingScreenState.update(block)
    }

    /**
     * Each LoadScreen event starts a new fetch, and a repeated event can overlap one that is still
     * running.
     */
    fun onEvent(event: SettingScreenEvent) {
        when (event) {
            is SettingScreenEvent.LoadScreen -> loadScreen()
            is SettingScreenEvent.SetDarkTheme -> toggleDarkMode(event.bool)
            is SettingScreenEvent.SetVibration -> toggleVibrationMode(event.bool)
        }
    }

    // Function to toggle dark mode
    fun toggleDarkMode(isDark: Boolean) {
        // This only writes to the store, and isDarkMode changes when observeDarkTheme receives the
        // stored value.
        viewModelScope.launch {
            settingsDataStore.toggleDarkMode(isDark) // Save to SettingsDataStore
        }
    }

    // Function to toggle vibration mode
    fun toggleVibrationMode(isVibration: Boolean) {
        // This only writes to the store, and isVibration changes when observeVibration receives
        // the stored value.
        viewModelScope.launch {
            settingsDataStore.toggleVibrationMode(isVibration) // Save to SettingsDataStore
        }
    }

}
