/*
 * Calls inject() on the held student dashboard activity when AndroidX reports its context is
 * available, tying injection to that setup step.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StudentDashboardContextListener implements OnContextAvailableListener {
    final Hilt_StudentDashboardActivity activity;

    public StudentDashboardContextListener(Hilt_StudentDashboardActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
