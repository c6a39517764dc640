/*
 * Entry point installed in the activity component; Hilt_SubscriptionPlansActivity.inject() casts
 * its component to this interface and calls injectSubscriptionPlansActivity to fill the activity's
 * injected members.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionPlansActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionPlansActivity_GeneratedInjector {
  void injectSubscriptionPlansActivity(SubscriptionPlansActivity subscriptionPlansActivity);
}
