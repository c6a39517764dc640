/*
 * Forwards the context-available callback to Hilt_PracticeTimeDetailActivity.inject(). The base
 * activity registers it in its constructors, so injection happens once a context exists.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PracticeTimeDetailContextListener implements OnContextAvailableListener {
  final Hilt_PracticeTimeDetailActivity activity;

  public PracticeTimeDetailContextListener(Hilt_PracticeTimeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
