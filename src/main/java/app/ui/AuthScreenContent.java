/*
 * Renders either the signup destination or the student login destination as a navigation host
 * content callback, chosen by kind. invoke unboxes the changed flags and passes everything to
 * renderAuthScreen. That method builds each screen's back action and success action from the
 * stored NavHostController and Context. Kind 0 shows SignupScreen and any other kind shows
 * StudentLoginScreen. In both cases the back action pops the back stack and the success action
 * opens MainActivity, so the two screens differ only in which composable is called.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.login.StudentLoginScreenKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupScreenKt;

import kotlin.jvm.functions.Function4;

public final class AuthScreenContent implements Function4 {
    /**
     * 0 selects signup, and every other value, negatives included, selects student login.
     */
    public final int kind;
    public final NavHostController navController;
    public final Context context;

    public AuthScreenContent(NavHostController navController, Context context, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.context = context;
    }

    public final void renderAuthScreen(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        Context ctx = this.context;
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 0:
                // A null scope or entry throws here, before any action or screen is built.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // NavigateAction 2 pops the back stack. ContextAction 0 opens MainActivity.
                SignupScreenKt.SignupScreen(null, new NavigateAction(navController, 2), new ContextAction(ctx, 0), composer, 0, 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // NavigateAction 7 pops the back stack. ContextAction 2 opens MainActivity.
                StudentLoginScreenKt.StudentLoginScreen(null, new NavigateAction(navController, 7), new ContextAction(ctx, 2), composer, 0, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        // Both branches make the same call; renderAuthScreen chooses the screen again from kind.
        switch (this.kind) {
            case 0:
                renderAuthScreen((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                renderAuthScreen((AnimatedContentScope) scopeArg, (NavBackStackEntry) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }
}
