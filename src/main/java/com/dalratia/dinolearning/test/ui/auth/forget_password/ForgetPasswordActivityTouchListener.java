/*
 * Touch-listener class for two ForgetPasswordActivity password fields, selected by actionId. It
 * forwards the view and the motion event to a static activity method.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import android.view.MotionEvent;
import android.view.View;

public final class ForgetPasswordActivityTouchListener implements View.OnTouchListener {
    public final int actionId;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordActivityTouchListener(ForgetPasswordActivity forgetPasswordActivity, int actionId) {
        this.actionId = actionId;
        this.activity = forgetPasswordActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.actionId) {
            // The handler's boolean is returned unchanged. Under View.OnTouchListener, true tells
            // the view the event was consumed. 0 selects the retype-password field, and any other
            // value selects the password field.
            case 0:
                return ForgetPasswordActivity.onRetypePasswordTouchLambda(this.activity, view, motionEvent);
            default:
                return ForgetPasswordActivity.onPasswordTouchLambda(this.activity, view, motionEvent);
        }
    }
}
