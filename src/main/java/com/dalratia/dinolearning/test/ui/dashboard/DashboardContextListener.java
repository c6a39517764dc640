/*
 * Added by each Hilt_DashboardActivity constructor; when the activity's context becomes available
 * it calls inject(), which injects only on its first call.
 */
package com.dalratia.dinolearning.test.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A generated listener to inject members into {@link DashboardActivity}.
 */
public final class DashboardContextListener implements OnContextAvailableListener {
  final Hilt_DashboardActivity activity;

  public DashboardContextListener(Hilt_DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
