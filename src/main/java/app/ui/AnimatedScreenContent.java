/*
 * Renders one of two navigation destinations as a four-argument composable callback, chosen by
 * kind. The navigation host calls invoke with the animated scope, the back stack entry, the
 * composer and the changed flags. invoke unboxes the flags and hands everything to renderScreen,
 * which casts the captured object according to kind. Kind 0 expects a NavHostController and shows
 * the welcome screen, with actions that go to the user login and signup routes. Any other kind
 * expects a Context and shows the subscription screen, whose two actions open MainActivity and
 * OnboardingActivity.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionScreenKt;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeScreenKt;

import kotlin.jvm.functions.Function4;

public final class AnimatedScreenContent implements Function4 {
    /**
     * Picks the screen: 0 for welcome, and any other value, negatives included, for subscription.
     * It also fixes the runtime type that captured must have.
     */
    public final int kind;
    public final Object captured;

    public AnimatedScreenContent(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public final void renderScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 0 needs a NavHostController here. Any other captured object makes this cast
                // throw ClassCastException once the null checks have passed.
                NavHostController navController = (NavHostController) captured;
                WelcomeScreenKt.WelcomeScreen(new NavigateAction(navController, 0), new NavigateAction(navController, 1), composer, 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Every kind other than 0 needs a Context. NavigateAction is not used on this
                // path, so these screens never touch navigation.
                Context ctx = (Context) captured;
                SubscriptionScreenKt.SubscriptionScreen(null, true, new ContextAction(ctx, 4), new ContextAction(ctx, 5), composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        // Both branches make the same call, because renderScreen does its own dispatch on kind.
        switch (this.kind) {
            case 0:
                renderScreen((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                renderScreen((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }
}
