/*
 * Zero-argument action that starts an activity or sends an email from a stored Context, chosen by
 * index. Screen content callbacks create it with a fixed index and pass it to a screen as a click
 * handler. Indices 0 through 4 all open MainActivity through WelcomeRoute.openMainActivity. Index
 * 5 opens OnboardingActivity, index 6 calls Utils.sendEmail, and any other index opens
 * SubscriptionPaywallActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.dalratia.dinolearning.test.ui.onboarding.OnboardingActivity;

import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity;
import com.dalratia.dinolearning.test.helpers.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextAction implements Function0 {
    /**
     * Fixed at construction. Callers in these files use 0 and 2 for signup and student login, 1
     * for user login, 3 for the new password step, and 4 and 5 for subscription.
     */
    public final int index;
    public final Context context;

    public ContextAction(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Context ctx = this.context;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(ctx, "$context");
                WelcomeRoute.openMainActivity(ctx);
                return unitValue;
            case 1:
                Intrinsics.checkNotNullParameter(ctx, "$context");
                WelcomeRoute.openMainActivity(ctx);
                return unitValue;
            case 2:
                Intrinsics.checkNotNullParameter(ctx, "$context");
                WelcomeRoute.openMainActivity(ctx);
                return unitValue;
            case 3:
                Intrinsics.checkNotNullParameter(ctx, "$context");
                WelcomeRoute.openMainActivity(ctx);
                return unitValue;
            case 4:
                Intrinsics.checkNotNullParameter(ctx, "$context");
                WelcomeRoute.openMainActivity(ctx);
                return unitValue;
            case 5:
                Intrinsics.checkNotNullParameter(ctx, "$context");
                // Builds an explicit Intent for OnboardingActivity from the same Context that
                // starts it.
                ctx.startActivity(new Intent(ctx, OnboardingActivity.class));
                return unitValue;
            case 6:
                // Indices 6 and above skip the null check on the context and use it directly.
                Utils.INSTANCE.sendEmail(ctx);
                return unitValue;
            // Every index above 6, and every negative index, opens the paywall activity.
            default:
                ctx.startActivity(new Intent(ctx, SubscriptionPaywallActivity.class));
                return unitValue;
        }
    }
}
