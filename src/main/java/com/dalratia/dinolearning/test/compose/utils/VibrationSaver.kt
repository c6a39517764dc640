/*
 * Stores the vibration flag in the preferences edit and updates the in-memory Constants flag that
 * click vibrations read at once.
 */
package com.dalratia.dinolearning.test.compose.utils

import androidx.datastore.preferences.core.MutablePreferences
import com.dalratia.dinolearning.test.compose.common.Constants

internal fun SettingsDataStore.saveVibration(pref: MutablePreferences, enableVibration: Boolean) {
    pref[VIBRATION_KEY] = enableVibration
    Constants.isVibrationEnable = enableVibration
}
