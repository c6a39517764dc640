/*
 * Calls the activity's inject() once a Context becomes available. Hilt_AddUserActivity registers
 * this listener from both of its constructors, and inject() skips any repeat call.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddUserActivityContextListener implements OnContextAvailableListener {
  final Hilt_AddUserActivity activity;

  public AddUserActivityContextListener(Hilt_AddUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
