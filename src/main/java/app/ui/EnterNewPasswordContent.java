/*
 * Navigation host content callback for the new-password step of password recovery. invoke looks up
 * the EnterMail back stack entry, builds a Hilt factory for it and gets ForgotPasswordViewModel
 * from that entry. EnterOtpContent resolves the view model the same way, so both steps share one
 * instance while EnterMail stays on the stack. The callback then shows EnterNewPasswordScreen with
 * a back action and a completion action that opens MainActivity.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.dalratia.dinolearning.presentation.features.forgotPassword.EnterNewPasswordScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function4;

public final class EnterNewPasswordContent implements Function4 {
    public final NavHostController navController;
    public final Context context;

    public EnterNewPasswordContent(NavHostController navController, Context context) {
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
        NavHostController navController = this.navController;
        // The view model is scoped to the EnterMail back stack entry.
        NavBackStackEntry parentEntry = navController.getBackStackEntry(ForgetPassword.EnterMail.INSTANCE);
        // The start and end calls for these two replaceable groups have fixed keys and must stay
        // paired and nested as written, or the composer's group structure no longer matches.
        composer.startReplaceableGroup(1890788296);
        ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Both the store owner and the creation extras come from parentEntry, so the view model is
        // stored in that entry and lives as long as it does.
        ViewModel viewModel = ViewModelKt.viewModel(ForgotPasswordViewModel.class, parentEntry, null, hiltViewModelFactory, parentEntry.getDefaultViewModelCreationExtras(), composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // NavigateAction 12 has no case of its own and falls to the default, which calls
        // popping the back stack. ContextAction 3 opens MainActivity.
        EnterNewPasswordScreenKt.EnterNewPasswordScreen((ForgotPasswordViewModel) viewModel, new NavigateAction(navController, 12), new ContextAction(this.context, 3), composer, 8, 0);
        return Unit.INSTANCE;
    }
}
