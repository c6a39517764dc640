/*
 * Holds a Context as a no-argument callback. On invoke, classId 0 calls openTerms and any other
 * value calls openPrivacy. Both calls go to DinoPaywallKt$DinoPaywall$2$1 with the stored Context,
 * and their result is returned.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextActionLambda implements Function0 {
    public final int classId;
    public final Context context;

    public ContextActionLambda(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Context context = this.context;
        switch (i) {
            case 0:
                return DinoPaywallKt$DinoPaywall$2$1.openTerms(context);
            default:
                return DinoPaywallKt$DinoPaywall$2$1.openPrivacy(context);
        }
    }
}
