/*
 * Calls inject() on the held lesson plan activity as soon as AndroidX reports its context is
 * available, so injection follows that step of setup.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LessonPlanContextListener implements OnContextAvailableListener {
    final Hilt_LessonPlanComposeActivity activity;

    public LessonPlanContextListener(Hilt_LessonPlanComposeActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
