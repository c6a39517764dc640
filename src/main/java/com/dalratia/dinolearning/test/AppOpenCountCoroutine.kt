/*
 * Increments the app-open count inside one DataStore edit, using the settings object's context and
 * its own preferences update.
 */
package com.dalratia.dinolearning.test

import androidx.datastore.preferences.core.edit
import com.dalratia.dinolearning.test.compose.utils.dataStore

suspend fun MainActivity.appOpenCountCoroutine() {
    val increaseAppOpenCount = this.increaseAppOpenCount
    increaseAppOpenCount.settings.context.dataStore.edit { with(increaseAppOpenCount.settings) { it.increaseAppOpenCount() } }
}
