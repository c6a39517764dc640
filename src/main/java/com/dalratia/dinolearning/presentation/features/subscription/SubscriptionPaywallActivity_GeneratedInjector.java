/*
 * Hilt entry point installed in the activity component. Hilt_SubscriptionPaywallActivity casts its
 * generated component to this type and calls the method below to inject the activity's fields.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = SubscriptionPaywallActivity.class
)
public interface SubscriptionPaywallActivity_GeneratedInjector {
    void injectSubscriptionPaywallActivity(SubscriptionPaywallActivity subscriptionPaywallActivity);
}
