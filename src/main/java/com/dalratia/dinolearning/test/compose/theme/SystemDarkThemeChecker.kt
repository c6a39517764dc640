/*
 * Answers whether night mode is on by reading the application context's configuration on every
 * call.
 */
package com.dalratia.dinolearning.test.compose.theme

import android.content.Context
import android.content.res.Configuration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells whether the device is set to night mode. */
class SystemDarkThemeChecker @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * The mask drops the UI mode type bits, so an undefined night mode counts as not dark.
     */
    fun isDark(): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    operator fun invoke(): Boolean = isDark()
}
