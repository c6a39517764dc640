package app.ui;

import A6.A_2;

import N1.G_2;
import N1.m_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.b0_2;

import com.dalratia.dinolearning.presentation.features.forgotPassword.EnterOtpScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function4;

/**
 * Content for the OTP step, sharing the forgot-password view model through the EnterMail entry.
 */
public final class EnterOtpContent implements Function4 {
    public final G_2 navController;

    public EnterOtpContent(G_2 navController) {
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
        ForgetPassword.EnterMail mail = ForgetPassword.EnterMail.INSTANCE;
        G_2 navController = this.navController;
        // The view model is scoped to the EnterMail back stack entry.
        m_2 parentEntry = navController.h(mail);
        // Two groups are opened here and both are closed right after the view model is created.
        // Keep the starts and ends paired.
        composer.startReplaceableGroup(1890788296);
        dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = c3.a_2.i(parentEntry, composer);
        composer.startReplaceableGroup(1729797275);
        // Owner, factory and creation extras all come from parentEntry, so the view model is
        // resolved against that one scope.
        b0_2 viewModel = androidx.work.impl.G_2.C0(ForgotPasswordViewModel.class, parentEntry, hiltViewModelFactory, parentEntry.getDefaultViewModelCreationExtras(), composer);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // NavigateAction 10 calls navController.s() and 11 goes to EnterPassword.
        EnterOtpScreenKt.EnterOtpScreen((ForgotPasswordViewModel) viewModel, new NavigateAction(navController, 10), new NavigateAction(navController, 11), composer, 8, 0);
        return A_2.a;
    }
}
