/*
 * Calls inject() on the held activity when AndroidX reports that the activity's context is
 * available, which ties injection to that step of activity setup.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltClassroomDashboardContextListener implements OnContextAvailableListener {
    final Hilt_ClassroomDashboardActivity activity;

    public HiltClassroomDashboardContextListener(Hilt_ClassroomDashboardActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
