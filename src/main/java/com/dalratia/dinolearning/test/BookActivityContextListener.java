/*
 * Context-available callback registered by Hilt_BookActivity that triggers the activity's one-time
 * injection. It ignores the context argument and injects the activity it holds.
 */
package com.dalratia.dinolearning.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BookActivityContextListener implements OnContextAvailableListener {
    final Hilt_BookActivity activity;

    public BookActivityContextListener(Hilt_BookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
