/*
 * Stores a SubscriptionViewModel, a back-press callback and a changed value so a composable can be
 * re-run later with a Composer and an Integer. classId 0 routes to
 * DinoPaywallKt.restartDinoPaywall, and any other value routes to
 * SubscriptionScreenKt.updateRevCatPaywall. Both receive the same five arguments, and their result
 * is returned.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda implements Function2 {
    public final int classId;
    public final SubscriptionViewModel viewModel;
    public final Function0 onBackPressed;
    public final int changed;

    /**
     * The third argument is the changed value and the fourth is the classId, the reverse of the
     * field order.
     */
    public PaywallContentLambda(SubscriptionViewModel subscriptionViewModel, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.viewModel = subscriptionViewModel;
        this.onBackPressed = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2 = this.changed;
        Function0 function0 = this.onBackPressed;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer, because unboxing a null throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DinoPaywallKt.restartDinoPaywall(subscriptionViewModel, function0, i2, composer, intValue);
            default:
                return SubscriptionScreenKt.updateRevCatPaywall(subscriptionViewModel, function0, i2, composer, intValue);
        }
    }
}
