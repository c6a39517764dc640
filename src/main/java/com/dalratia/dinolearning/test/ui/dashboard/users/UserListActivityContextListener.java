/*
 * Triggers the activity's inject() once a Context exists. Hilt_UserListActivity registers it from
 * its constructors, and inject() ignores repeat calls.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UserListActivityContextListener implements OnContextAvailableListener {
  final Hilt_UserListActivity activity;

  public UserListActivityContextListener(Hilt_UserListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
