package app.ui;

import A6.A_2;

import N1.G_2;
import N1.m_2;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.b0_2;

import com.dalratia.dinolearning.presentation.features.forgotPassword.EnterNewPasswordScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function4;

/**
 * Content for the new-password step. It reuses the forgot-password view model scoped to the
 * EnterMail entry, as the OTP step does.
 */
public final class EnterNewPasswordContent implements Function4 {
    public final G_2 navController;
    public final Context context;

    public EnterNewPasswordContent(G_2 navController, Context context) {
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
        ForgetPassword.EnterMail mail = ForgetPassword.EnterMail.INSTANCE;
        G_2 navController = this.navController;
        // The view model is scoped to the EnterMail back stack entry.
        m_2 parentEntry = navController.h(mail);
        // Two groups are opened here and both are closed after the view model is built. Adding a
        // start without its end unbalances the composer.
        composer.startReplaceableGroup(1890788296);
        dagger.hilt.android.internal.lifecycle.d_2 hiltViewModelFactory = c3.a_2.i(parentEntry, composer);
        composer.startReplaceableGroup(1729797275);
        // Owner, factory and extras all come from parentEntry, so this step resolves against the
        // same scope as the OTP step.
        b0_2 viewModel = androidx.work.impl.G_2.C0(ForgotPasswordViewModel.class, parentEntry, hiltViewModelFactory, parentEntry.getDefaultViewModelCreationExtras(), composer);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // NavigateAction 12 has no case of its own and falls to the default, which calls
        // navController.s(). ContextAction 3 opens MainActivity.
        EnterNewPasswordScreenKt.EnterNewPasswordScreen((ForgotPasswordViewModel) viewModel, new NavigateAction(navController, 12), new ContextAction(this.context, 3), composer, 8, 0);
        return A_2.a;
    }
}
