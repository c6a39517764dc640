package app.ui;

import A6.A_2;

import N1.G_2;
import N1.m_2;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.login.StudentLoginScreenKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupScreenKt;

import kotlin.jvm.functions.Function4;

/**
 * Content for the two sign-in destinations: kind 0 is signup and any other kind is student login.
 * Both build their callbacks from the same nav controller and context.
 */
public final class AuthScreenContent implements Function4 {
    public final int kind;
    public final G_2 navController;
    public final Context context;

    public AuthScreenContent(G_2 navController, Context context, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.context = context;
    }

    public final void renderAuthScreen(AnimatedContentScope composable, m_2 it, Composer composer, int changed) {
        int kind = this.kind;
        Context ctx = this.context;
        G_2 navController = this.navController;
        switch (kind) {
            case 0:
                s6.a_2.w(composable, "$this$composable");
                s6.a_2.w(it, "it");
                // NavigateAction 2 calls navController.s(). ContextAction 0 opens MainActivity.
                SignupScreenKt.SignupScreen(null, new NavigateAction(navController, 2), new ContextAction(ctx, 0), composer, 0, 1);
                return;
            default:
                s6.a_2.w(composable, "$this$composable");
                s6.a_2.w(it, "it");
                // NavigateAction 7 calls navController.s(). ContextAction 2 opens MainActivity.
                StudentLoginScreenKt.StudentLoginScreen(null, new NavigateAction(navController, 7), new ContextAction(ctx, 2), composer, 0, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        A_2 unitValue = A_2.a;
        // Both branches reach renderAuthScreen, which switches on kind again. The changed flag is
        // converted but ignored.
        switch (this.kind) {
            case 0:
                renderAuthScreen((AnimatedContentScope) scopeArg, (m_2) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                renderAuthScreen((AnimatedContentScope) scopeArg, (m_2) entryArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }
}
