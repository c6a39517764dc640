package com.dalratia.dinolearning.test.compose.utils

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.flow.first

// Applies the stored dark mode setting, falling back to the system theme
internal suspend fun SettingsDataStore.loadDarkMode() {
    // Only the first snapshot is read, so later changes to the stored value are not applied here.
    context.dataStore.data.first()?.let {
        val isDark = it[DARK_MODE_KEY] ?: isSystemDarkTheme()
        AppCompatDelegate.setDefaultNightMode(if (isDark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
