/*
 * Calls the activity's inject() once a Context becomes available. Hilt_EditUserActivity registers
 * it from both constructors, and the injected flag inside inject() stops a second injection.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditUserActivityContextListener implements OnContextAvailableListener {
  final Hilt_EditUserActivity activity;

  public EditUserActivityContextListener(Hilt_EditUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
