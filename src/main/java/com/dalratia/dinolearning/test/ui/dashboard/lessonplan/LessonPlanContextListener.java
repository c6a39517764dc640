/*
 * Calls Hilt_LessonPlanActivity.inject once the activity's context becomes available; both
 * activity constructors register this listener, and the context is not read.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LessonPlanContextListener implements OnContextAvailableListener {
  final Hilt_LessonPlanActivity activity;

  public LessonPlanContextListener(Hilt_LessonPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
