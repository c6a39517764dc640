/*
 * Wraps another no-argument callback and passes it on when invoked. classId 0 goes to
 * DinoPaywallKt$DinoPaywall$2$1$1$1.handleBackPressed, and any other value goes to
 * SubscriptionScreenKt.invokeOnBackPressed.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import kotlin.jvm.functions.Function0;

public final class NestedActionLambda implements Function0 {
    public final int classId;
    public final Function0 action;

    public NestedActionLambda(Function0 function0, int i) {
        this.classId = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Function0 function0 = this.action;
        // Each branch receives the stored callback itself, not its result.
        switch (i) {
            case 0:
                return DinoPaywallKt$DinoPaywall$2$1$1$1.handleBackPressed(function0);
            default:
                return SubscriptionScreenKt.invokeOnBackPressed(function0);
        }
    }
}
