/*
 * Click-listener class that serves five ForgetPasswordActivity buttons, selected by actionId. Each
 * case calls a static activity method with the activity and the clicked view, so one class covers
 * send, verify, resend, back and close.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import android.view.View;

public final class ForgetPasswordActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordActivityClickListener(ForgetPasswordActivity forgetPasswordActivity, int actionId) {
        this.actionId = actionId;
        this.activity = forgetPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // Values 0 to 3 map to send-email, verify, resend and back-to-email in that order. Any
            // other value, for example 4 or -1, runs the close handler.
            case 0:
                ForgetPasswordActivity.onSendEmailClickedLambda(this.activity, view);
                return;
            case 1:
                ForgetPasswordActivity.onVerifyClickedLambda(this.activity, view);
                return;
            case 2:
                ForgetPasswordActivity.onResendClickedLambda(this.activity, view);
                return;
            case 3:
                ForgetPasswordActivity.onBackToEmailClickedLambda(this.activity, view);
                return;
            default:
                ForgetPasswordActivity.onCloseClickedLambda(this.activity, view);
                return;
        }
    }
}
