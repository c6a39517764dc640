/*
 * Wraps a SubscriptionPaywallActivity as a no-argument callback. On invoke, classId chooses what
 * runs: 0 calls closeScreen, and any other value calls navigateToOnboarding. Both calls go to
 * SubscriptionPaywallActivity$onCreate$1$1 with the stored activity.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import kotlin.jvm.functions.Function0;

public final class ActivityActionLambda implements Function0 {
    public final int classId;
    public final SubscriptionPaywallActivity activity;

    public ActivityActionLambda(SubscriptionPaywallActivity subscriptionPaywallActivity, int i) {
        this.classId = i;
        this.activity = subscriptionPaywallActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        SubscriptionPaywallActivity subscriptionPaywallActivity = this.activity;
        // Any classId other than 0, not just 1, takes the onboarding branch.
        switch (i) {
            case 0:
                return SubscriptionPaywallActivity$onCreate$1$1.closeScreen(subscriptionPaywallActivity);
            default:
                return SubscriptionPaywallActivity$onCreate$1$1.navigateToOnboarding(subscriptionPaywallActivity);
        }
    }
}
