/*
 * Click-listener class that holds no activity reference. It passes only the clicked view to one of
 * two static ForgetPasswordActivity handlers, chosen by actionId.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import android.view.View;

public final class ForgetPasswordStaticClickListener implements View.OnClickListener {
    public final int actionId;

    public ForgetPasswordStaticClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // 0 calls onNoOpClickLambda. Every other value, such as 1, calls onEmptyClickLambda.
            case 0:
                ForgetPasswordActivity.onNoOpClickLambda(view);
                return;
            default:
                ForgetPasswordActivity.onEmptyClickLambda(view);
                return;
        }
    }
}
