/*
 * Calls inject() on the held settings activity when AndroidX reports its context is available,
 * tying injection to that setup step.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsComposeContextListener implements OnContextAvailableListener {
    final Hilt_SettingsComposeActivity activity;

    public SettingsComposeContextListener(Hilt_SettingsComposeActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
