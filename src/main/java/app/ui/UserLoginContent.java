/*
 * Navigation host content callback for the user login destination. It checks the scope and entry
 * for null, then shows UserLoginScreen. The screen gets four NavigateAction instances built on the
 * same NavHostController and one ContextAction on the stored Context, and it decides which of them
 * to run.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.presentation.features.login.UserLoginScreenKt;

import kotlin.jvm.functions.Function4;

public final class UserLoginContent implements Function4 {
    public final NavHostController navController;
    public final Context context;

    public UserLoginContent(NavHostController navController, Context context) {
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // In order: index 3 pops the back stack, 4 goes to EnterMail, 5 to StudentLogin, 6 to
        // Signup. ContextAction 1 opens MainActivity.
        UserLoginScreenKt.UserLoginScreen(null,
                new NavigateAction(this.navController, 3),
                new NavigateAction(this.navController, 4),
                new NavigateAction(this.navController, 5), new NavigateAction(this.navController, 6),
                new ContextAction(this.context, 1), composer, 0, 1);
        return Unit.INSTANCE;
    }
}
