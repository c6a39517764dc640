/*
 * Turns an action code into a no-argument callback for the settings screen: code 0 finishes the
 * activity, and every other code opens the subscription paywall.
 */
package com.dalratia.dinolearning.test.compose.activities;

import kotlin.jvm.functions.Function0;

public final class SettingsCallback implements Function0 {
    public final int action;
    public final SettingsComposeActivity activity;

    public SettingsCallback(SettingsComposeActivity settingsComposeActivity, int i) {
        this.action = i;
        this.activity = settingsComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Traced: action 1 goes to openSubscriptionPaywall, and so would 7, because the default
        // branch takes every non-zero code.
        int i = this.action;
        SettingsComposeActivity settingsComposeActivity = this.activity;
        switch (i) {
            case 0:
                return SettingsScreenContent.finishActivity(settingsComposeActivity);
            default:
                return SettingsScreenContent.openSubscriptionPaywall(settingsComposeActivity);
        }
    }
}
