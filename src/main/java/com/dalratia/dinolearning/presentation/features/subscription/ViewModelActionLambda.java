/*
 * Binds a SubscriptionViewModel to a no-argument callback. invoke passes the view model to
 * DinoPaywallKt$DinoPaywall$2$1, calling onPurchaseClick when classId is 0 and onRestoreClick for
 * any other value. It returns whatever that call returns.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int classId;
    public final SubscriptionViewModel viewModel;

    public ViewModelActionLambda(SubscriptionViewModel subscriptionViewModel, int i) {
        this.classId = i;
        this.viewModel = subscriptionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        switch (i) {
            case 0:
                return DinoPaywallKt$DinoPaywall$2$1.onPurchaseClick(subscriptionViewModel);
            default:
                return DinoPaywallKt$DinoPaywall$2$1.onRestoreClick(subscriptionViewModel);
        }
    }
}
