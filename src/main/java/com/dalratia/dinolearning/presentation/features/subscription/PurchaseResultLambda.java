/*
 * Binds a SubscriptionViewModel to a two-argument purchase callback. With classId 0 the arguments
 * are read as a PurchasesError and a Boolean and passed to handlePurchaseError. Any other classId
 * reads them as a StoreTransaction and a CustomerInfo and passes them to handlePurchaseSuccess.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function2;

public final class PurchaseResultLambda implements Function2 {
    public final int classId;
    public final SubscriptionViewModel viewModel;

    public PurchaseResultLambda(SubscriptionViewModel subscriptionViewModel, int i) {
        this.classId = i;
        this.viewModel = subscriptionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The Boolean is unboxed, so a null second argument throws NullPointerException
                // before the handler runs.
                return DinoPaywallKt$DinoPaywall$1$1.handlePurchaseError(subscriptionViewModel, (PurchasesError) obj, ((Boolean) obj2).booleanValue());
            default:
                return DinoPaywallKt$DinoPaywall$1$1.handlePurchaseSuccess(subscriptionViewModel, (StoreTransaction) obj, (CustomerInfo) obj2);
        }
    }
}
