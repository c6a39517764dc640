/*
 * Wraps the settings screen in DinolearningV2Theme, giving the theme the activity's settings data
 * store and a SettingsSnackbarContent body built for the same activity.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

public final class SettingsThemeContent implements Function2 {
    final SettingsComposeActivity activity;

    public SettingsThemeContent(SettingsComposeActivity settingsComposeActivity) {
        this.activity = settingsComposeActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Uses the same skip rule as the screen body: when the masked flags equal 2 and the
        // composer can skip, the theme call is not made at all.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ThemeKt.DinolearningV2Theme(this.activity.getSettingsDataStore(), (Function2) Z.q_2.c(891702186, new SettingsSnackbarContent(this.activity), composer), composer, 56);
    }
}
