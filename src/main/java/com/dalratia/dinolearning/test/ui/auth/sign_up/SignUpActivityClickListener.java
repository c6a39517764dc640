/*
 * Sends clicks from the sign-up activity's views to one of two static handlers, chosen by the
 * index fixed at construction. Index 0 calls onTermsClicked and any other value calls
 * onPrivacyClicked, each given the activity and the clicked view.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.view.View;

// One listener class shared by several views; caseIndex selects the action.
public final class SignUpActivityClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int caseIndex;

    public SignUpActivityClickListener(SignUpActivity activity, int n) {
        this.caseIndex = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int n = this.caseIndex;
        SignUpActivity signUpActivity = this.activity;
        switch (n) {
            case 0:
                SignUpActivity.onTermsClicked(signUpActivity, v);
                return;
            default:
                SignUpActivity.onPrivacyClicked(signUpActivity, v);
        }
    }
}
