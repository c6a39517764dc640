/*
 * Stores the dark mode flag in the given MutablePreferences and at once sets AppCompat's default
 * night mode to match; only YES or NO is ever set.
 */
package com.dalratia.dinolearning.test.compose.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.MutablePreferences

internal fun SettingsDataStore.saveDarkMode(pref: MutablePreferences, enableDarkMode: Boolean) {
    pref[DARK_MODE_KEY] = enableDarkMode
    AppCompatDelegate.setDefaultNightMode(if (enableDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
}
