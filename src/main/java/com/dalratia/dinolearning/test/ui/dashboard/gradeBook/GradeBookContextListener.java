/*
 * Calls Hilt_GradeBookActivity.inject once the activity's context becomes available; the activity
 * registers this listener from both of its constructors.
 */
package com.dalratia.dinolearning.test.ui.dashboard.gradeBook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GradeBookContextListener implements OnContextAvailableListener {
  final Hilt_GradeBookActivity activity;

  public GradeBookContextListener(Hilt_GradeBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The context argument is not read, and inject ignores any call after the first.
    activity.inject();
  }
}
