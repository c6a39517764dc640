/*
 * Registered by each Hilt_SubscriptionPlansActivity constructor, it triggers the activity's
 * inject() when the context becomes available; inject() itself ignores repeat calls.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A generated listener to inject members into {@link SubscriptionPlansActivity}.
 */
public final class SubscriptionPlansContextListener implements OnContextAvailableListener {
  final Hilt_SubscriptionPlansActivity activity;

  public SubscriptionPlansContextListener(Hilt_SubscriptionPlansActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The context argument is not needed; injection relies only on the stored activity.
    activity.inject();
  }
}
