/*
 * Persists the dark-mode and vibration switches in the shared preferences DataStore and exposes
 * each as a Flow that re-emits whenever that file changes. Readers collect darkModeFlow or
 * vibrationModeFlow. Writers call the suspend toggle functions, which edit the same file, so
 * collectors see the new value once the write completes.
 */
package com.dalratia.dinolearning.test.compose.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.dalratia.dinolearning.test.compose.theme.SystemDarkThemeChecker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The app's one preferences file (settings, rate-us counters). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

@Singleton
class SettingsDataStore @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val isSystemDarkTheme:SystemDarkThemeChecker
) {
    // These key names are what is stored on disk; renaming one leaves earlier saved values
    // unreadable, and the flows then fall back to their defaults.
    internal val DARK_MODE_KEY = booleanPreferencesKey("dark_mode")
    internal val VIBRATION_KEY = booleanPreferencesKey("vibration_mode")


    // Falls back to the system theme when no preference has been stored yet
    val darkModeFlow: Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[DARK_MODE_KEY] ?: isSystemDarkTheme.isDark()
        }

    init {
        GlobalScope.launch(Dispatchers.IO) {
            darkModeFlow.map { isDarkModeEnabled ->
                if (isDarkModeEnabled == false && isSystemDarkTheme.isDark()) {
                    toggleDarkMode(true)
                }
            }
        }
    }

    // Vibration defaults to off until the user saves a choice.
    val vibrationModeFlow: Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[VIBRATION_KEY] ?: false
        }

    // DataStore edit runs as one atomic read-modify-write and suspends until the change is
    // written, so callers need a coroutine.
    suspend fun toggleDarkMode(isEnabled: Boolean) {
        context.dataStore.edit { preferences ->
            saveDarkMode(preferences, isEnabled)
        }
    }

    suspend fun toggleVibrationMode(isEnabled: Boolean) {
        context.dataStore.edit { preferences ->
            saveVibration(preferences, isEnabled)
        }
    }

}
