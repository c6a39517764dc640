/*
 * Shows SettingScreen with true as its second argument and null for both callbacks, from a shared
 * stateless INSTANCE. SettingsScreenContent passes two SettingsCallback actions instead.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;

import kotlin.jvm.functions.Function2;

public final class SettingScreenContent implements Function2 {
    public static final SettingScreenContent INSTANCE = new SettingScreenContent();

    public SettingScreenContent() {
    }

    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Runs only when the skip check fails; no activity is captured, so nothing here can
            // finish or navigate.
            SettingScreenKt.SettingScreen(null, true, null, null, composer, 48, 13);
        }
    }
}
