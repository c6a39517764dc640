/*
 * Navigation host content callback for the first recovery step, where the user enters an email
 * address. Unlike the later steps, it takes ForgotPasswordViewModel from the ViewModelStoreOwner
 * provided to the composition, not from a back stack entry it looks up. It shows
 * ForgetPasswordScreen with an action to the code entry route and a back action. When that owner
 * is the EnterMail entry, the later steps' lookups of EnterMail find this same view model
 * instance.
 */
package app.ui;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPasswordScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordContent implements Function4 {
    public final NavHostController navController;

    public ForgotPasswordContent(NavHostController navController) {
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
        // The two start calls, with fixed keys, are matched by the two end calls after the view
        // model lookup, and that order must be kept.
        composer.startReplaceableGroup(1890788296);
        // The view model is resolved from the current ViewModelStoreOwner.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // A composition with no store owner cannot hold a view model, so this fails at once with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The Hilt factory is built for the same owner that will store the view model, so the
        // factory and the store agree.
        ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Owners that don't expose default creation extras get CreationExtras.Empty instead.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        NavHostController navController = this.navController;
        // NavigateAction 8 goes to EnterOtp and 9 pops the back stack.
        ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) ViewModelKt.viewModel(ForgotPasswordViewModel.class, owner, null, hiltViewModelFactory, extras, composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The screen gets the resolved view model directly, with fixed changed flags of 8 and a
        // defaults mask of 0.
        ForgetPasswordScreenKt.ForgetPasswordScreen(viewModel, new NavigateAction(navController, 8), new NavigateAction(navController, 9), composer, 8, 0);
        return Unit.INSTANCE;
    }
}
