/*
 * Navigation host content callback for the one-time-code step of password recovery. Like
 * EnterNewPasswordContent, it gets ForgotPasswordViewModel from the EnterMail back stack entry
 * through a Hilt factory, so both steps work on one view model instance while that entry remains.
 * It shows EnterOtpScreen with a back action and an action that moves on to the new-password
 * route. That route's content also needs EnterMail to be present.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.dalratia.dinolearning.presentation.features.forgotPassword.EnterOtpScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function4;

public final class EnterOtpContent implements Function4 {
    public final NavHostController navController;

    public EnterOtpContent(NavHostController navController) {
        this.navController = navController;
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
        // The start and end calls for these two groups must stay balanced and nested in this
        // order.
        composer.startReplaceableGroup(1890788296);
        ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Using parentEntry as the store owner ties the view model to EnterMail, not to this
        // destination's own entry.
        ViewModel viewModel = ViewModelKt.viewModel(ForgotPasswordViewModel.class, parentEntry, null, hiltViewModelFactory, parentEntry.getDefaultViewModelCreationExtras(), composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // NavigateAction 10 pops the back stack and 11 goes to EnterPassword.
        EnterOtpScreenKt.EnterOtpScreen((ForgotPasswordViewModel) viewModel, new NavigateAction(navController, 10), new NavigateAction(navController, 11), composer, 8, 0);
        return Unit.INSTANCE;
    }
}
