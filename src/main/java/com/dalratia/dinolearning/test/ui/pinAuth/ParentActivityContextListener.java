/*
 * Forwards the context-available callback to the activity's inject(), ignoring the supplied
 * context; the activity's own flag keeps repeat callbacks from injecting twice.
 */
package com.dalratia.dinolearning.test.ui.pinAuth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ParentActivityContextListener implements OnContextAvailableListener {
  final Hilt_PinParentActivity activity;

  public ParentActivityContextListener(Hilt_PinParentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
