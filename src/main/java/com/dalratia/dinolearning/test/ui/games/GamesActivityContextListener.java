/*
 * Listener the Hilt games base activity registers at construction; once a context is available it
 * runs the activity's one-time injection and ignores the context itself.
 */
package com.dalratia.dinolearning.test.ui.games;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GamesActivityContextListener implements OnContextAvailableListener {
    final Hilt_GamesActivity activity;

    public GamesActivityContextListener(Hilt_GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
