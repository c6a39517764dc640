/*
 * Forwards the context-available callback to Hilt_TestResultDetailActivity.inject(). It is
 * registered from the base activity's constructors, so injection follows the arrival of a context.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TestResultDetailContextListener implements OnContextAvailableListener {
  final Hilt_TestResultDetailActivity activity;

  public TestResultDetailContextListener(Hilt_TestResultDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
