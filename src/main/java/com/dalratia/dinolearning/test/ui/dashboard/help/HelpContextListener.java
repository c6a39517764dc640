/*
 * Runs Hilt_HelpActivity.inject when the activity's context becomes available; both activity
 * constructors add this listener, and the context argument is ignored.
 */
package com.dalratia.dinolearning.test.ui.dashboard.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HelpContextListener implements OnContextAvailableListener {
  final Hilt_HelpActivity activity;

  public HelpContextListener(Hilt_HelpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
