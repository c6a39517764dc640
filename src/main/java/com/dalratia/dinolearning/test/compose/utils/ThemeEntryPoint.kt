/*
 * Exposes the singleton-component SettingsDataStore through a Hilt entry point, so
 * settingsDataStore can fetch it from the application and cache the lookup with remember.
 */
package com.dalratia.dinolearning.test.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ThemeEntryPoint {
    fun provideSettingsDataStore(): SettingsDataStore
}

/** The app-wide SettingsDataStore, for composables outside Hilt injection (the theme). */
@Composable
fun settingsDataStore(): SettingsDataStore {
    // Using applicationContext gives remember a stable key, so recomposition does not repeat the
    // lookup.
    val context = LocalContext.current.applicationContext
    return remember(context) {
        EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java).provideSettingsDataStore()
    }
}
