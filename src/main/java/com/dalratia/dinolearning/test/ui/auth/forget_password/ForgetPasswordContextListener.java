/*
 * Context-available callback that asks a Hilt_ForgetPasswordActivity to inject its members. It is
 * registered from that class's constructors and ignores the context argument.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ForgetPasswordContextListener implements OnContextAvailableListener {
    final Hilt_ForgetPasswordActivity activity;

    public ForgetPasswordContextListener(Hilt_ForgetPasswordActivity injectedActivity) {
        this.activity = injectedActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // inject guards itself with a flag, so a repeated callback injects nothing more.
        this.activity.inject();
    }
}
