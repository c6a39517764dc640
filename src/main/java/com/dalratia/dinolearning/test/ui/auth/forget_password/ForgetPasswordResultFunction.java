/*
 * No-argument Kotlin function that runs one of five ForgetPasswordActivity result callbacks,
 * chosen by actionId.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import kotlin.jvm.functions.Function0;

public final class ForgetPasswordResultFunction implements Function0 {
    public final int actionId;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordResultFunction(ForgetPasswordActivity forgetPasswordActivity, int actionId) {
        this.actionId = actionId;
        this.activity = forgetPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 resend success, 1 email sent, 2 password verified, 3 reset success, and any other
        // value, for example 4, the success dialog being dismissed. invoke returns whatever the
        // chosen static method returns.
        switch (this.actionId) {
            case 0:
                return ForgetPasswordActivity.onResendSuccessLambda(this.activity);
            case 1:
                return ForgetPasswordActivity.onEmailSendSuccessLambda(this.activity);
            case 2:
                return ForgetPasswordActivity.onPasswordVerifiedLambda(this.activity);
            case 3:
                return ForgetPasswordActivity.onPasswordResetSuccessLambda(this.activity);
            default:
                return ForgetPasswordActivity.onSuccessDialogDismissedLambda(this.activity);
        }
    }
}
