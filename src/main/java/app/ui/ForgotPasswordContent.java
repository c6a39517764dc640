package app.ui;

import B0.A_2;

import N1.G_2;
import N1.m_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPasswordScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function4;

/**
 * Content for the EnterMail step. Its ForgotPasswordViewModel comes from the current owner. The
 * OTP and new-password steps look up the EnterMail back stack entry for theirs.
 */
public final class ForgotPasswordContent implements Function4 {
    public final G_2 navController;

    public ForgotPasswordContent(G_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        m_2 it = (m_2) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        s6.a_2.w(composable, "$this$composable");
        s6.a_2.w(it, "it");
        composer.startReplaceableGroup(1890788296);
        // The view model is resolved from the current ViewModelStoreOwner.
        ViewModelStoreOwner owner = I1.b_2.a(composer);
        // Without an owner there is no scope for the view model, so composition stops here.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = c3.a_2.i(owner, composer);
        composer.startReplaceableGroup(1729797275);
        // Owners that don't expose default creation extras get H1.a_2.b instead.
        H1.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : H1.a_2.b;
        G_2 navController = this.navController;
        // NavigateAction 8 goes to EnterOtp and 9 calls navController.s().
        ForgetPasswordScreenKt.ForgetPasswordScreen((ForgotPasswordViewModel) A_2.f(ForgotPasswordViewModel.class, owner, hiltViewModelFactory, extras, composer), new NavigateAction(navController, 8), new NavigateAction(navController, 9), composer, 8, 0);
        return A6.A_2.a;
    }
}
