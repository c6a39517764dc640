package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.test.compose.theme.dinoShapes
import com.dalratia.dinolearning.test.compose.theme.dinoTypography
import com.dalratia.dinolearning.test.compose.utils.settingsDataStore

object AppTheme {
/** CompositionLocal carrying the active color tokens through the composition tree. */
@JvmField val colorLocal = compositionLocalOf { DinoColorTokens.Light }

/** CompositionLocal for the typography tokens. */
@JvmField val typographyLocal = compositionLocalOf { dinoTypography }

/** CompositionLocal for the shape tokens. */
@JvmField val shapeLocal = compositionLocalOf { dinoShapes }

/** The colours of the nearest ThemedContent. */
val colors: DinoColors
    @Composable @ReadOnlyComposable get() = colorLocal.current

/** `AppTheme { }` is the same as ThemedContent. */
@Composable
operator fun invoke(content: @Composable () -> Unit) = ThemedContent(content)

/**
 * Root theme wrapper.
 *
 * Dark or light colors follow the dark-mode setting stored in DataStore; until that value
 * is read, the device's system setting from [isSystemInDarkTheme] is used.
 *
 * The color, typography and shape tokens are provided through [CompositionLocalProvider]
 * so any composable below can read them without hardcoding values.
 *
 * @param content The UI tree to render inside the theme.
 */
@Composable
fun ThemedContent(
    content: @Composable () -> Unit
) {
    // Until the DataStore flow emits, the device's dark setting is used, so the first frames can
    // follow the system and then switch to the stored choice.
    val isDark = settingsDataStore()
        .darkModeFlow
        .collectAsState(initial = isSystemInDarkTheme()).value

    // Light is also the default of colorLocal, so composables outside ThemedContent see light
    // colors.
    val colors = if (isDark) DinoColorTokens.Dark else DinoColorTokens.Light

    // Typography and shapes are provided with the same values as their defaults; only the colors
    // depend on the mode.
    CompositionLocalProvider(
        colorLocal provides colors,
        typographyLocal provides dinoTypography,
        shapeLocal provides dinoShapes
    ) {
        content()
    }
}
}
