/*
 * Shows the settings screen with two actions bound to the activity: SettingsCallback code 0
 * finishes it, and code 1 starts the subscription paywall. The static methods are the callbacks'
 * bodies. The composable invoke builds fresh callbacks on each pass that isn't skipped.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Intent;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;

import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    final SettingsComposeActivity $this_setContent;

    public SettingsScreenContent(SettingsComposeActivity settingsComposeActivity) {
        this.$this_setContent = settingsComposeActivity;
    }

    public static A6.A_2 finishActivity(SettingsComposeActivity activity) {
        return invoke$lambda$0(activity);
    }

    public static A6.A_2 openSubscriptionPaywall(SettingsComposeActivity activity) {
        return invoke$lambda$1(activity);
    }

    /**
     * Closes the settings activity through finish() and returns A6.A_2.a.
     */
    private static final A6.A_2 invoke$lambda$0(SettingsComposeActivity this$0) {
        this$0.finish();
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$1(SettingsComposeActivity this$0) {
        Intent intent = new Intent(this$0, (Class<?>) SubscriptionPaywallActivity.class);
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK; setFlags replaces any flags already on the
        // intent instead of adding to them.
        intent.setFlags(32768);
        this$0.startActivity(intent);
        return A6.A_2.a;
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
            // Both callbacks capture the same activity, with code 0 for closing and code 1 for the
            // paywall; new instances are made on every recomposition.
            SettingScreenKt.SettingScreen(null, true, new SettingsCallback(this.$this_setContent, 0), new SettingsCallback(this.$this_setContent, 1), composer, 48, 1);
        }
    }
}
