/*
 * Passes the activity's context-available callback to Hilt_MyProfileActivity.inject(). The base
 * activity registers it in each constructor, so injection waits until a context exists.
 */
package com.dalratia.dinolearning.test.ui.dashboard.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyProfileContextListener implements OnContextAvailableListener {
  final Hilt_MyProfileActivity activity;

  public MyProfileContextListener(Hilt_MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
