package app.ui;

import A6.A_2;

import N1.G_2;
import N1.m_2;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.login.UserLoginScreenKt;

import kotlin.jvm.functions.Function4;

/**
 * Content for the user-login destination, wiring four navigation callbacks and one activity
 * launch.
 */
public final class UserLoginContent implements Function4 {
    public final G_2 navController;
    public final Context context;

    public UserLoginContent(G_2 navController, Context context) {
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        m_2 it = (m_2) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        s6.a_2.w(composable, "$this$composable");
        s6.a_2.w(it, "it");
        // In order: index 3 calls navController.s(), 4 goes to EnterMail, 5 to StudentLogin, 6 to
        // Signup. ContextAction 1 opens MainActivity.
        UserLoginScreenKt.UserLoginScreen(null,
                new NavigateAction(this.navController, 3),
                new NavigateAction(this.navController, 4),
                new NavigateAction(this.navController, 5), new NavigateAction(this.navController, 6),
                new ContextAction(this.context, 1), composer, 0, 1);
        return A_2.a;
    }
}
