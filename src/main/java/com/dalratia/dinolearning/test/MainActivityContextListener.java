/*
 * Callback registered by Hilt_MainActivity that injects the activity it holds when a context
 * becomes available, ignoring the context passed in.
 */
package com.dalratia.dinolearning.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
    final Hilt_MainActivity activity;

    public MainActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
