/*
 * Listener the parental gate base activity registers at construction; once a context is available
 * it triggers the activity's one-time injection and ignores the context itself.
 */
package com.dalratia.dinolearning.test.ui.parentalGate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ParentalGateContextListener implements OnContextAvailableListener {
    final Hilt_ParentalGateActivity activity;

    public ParentalGateContextListener(Hilt_ParentalGateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
