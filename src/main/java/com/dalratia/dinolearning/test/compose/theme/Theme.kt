/*
 * Wraps content in the app theme. It reads the dark-mode setting from the settings store, picks
 * the dark or light colour tokens, and provides them through AppTheme's composition locals
 * together with the typography from Type.kt and the shapes below. Anything composed inside content
 * reads these locals.
 */
package com.dalratia.dinolearning.test.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.Shapes
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore

@Composable
fun DinolearningV2Theme(
    settingsDataStore: SettingsDataStore,
    content: @Composable () -> Unit
) {
    // Remembered with the composition but not used further.
    val coroutineScope = rememberCoroutineScope()

    // Until the flow emits its first value, the system dark-theme setting is used. Each later
    // emission recomposes this function and can switch the palette.
    val darkMode by settingsDataStore.darkModeFlow.collectAsState(initial = isSystemInDarkTheme())

    val dinoColors: DinoColors =
        if (darkMode) DinoColorTokens.Dark else DinoColorTokens.Light

    CompositionLocalProvider(
        AppTheme.colorLocal provides dinoColors,
        AppTheme.typographyLocal provides dinoTypography,
        AppTheme.shapeLocal provides dinoShapes
    ) {
        content()
    }
}

/** The shape tokens: Material3's defaults. */
val dinoShapes = Shapes()
