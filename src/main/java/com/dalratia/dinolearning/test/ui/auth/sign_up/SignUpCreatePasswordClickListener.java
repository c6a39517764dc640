/*
 * Sends clicks in the create-password fragment to one of its instance methods, chosen by the
 * construction-time index. Index 0 calls onContinueClick, and any other value calls onBackClick,
 * each with the clicked view.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.view.View;

public final class SignUpCreatePasswordClickListener implements View.OnClickListener {
    public final SignUpCreatePasswordFragment fragment;
    public final int caseIndex;

    public SignUpCreatePasswordClickListener(SignUpCreatePasswordFragment fragment, int n) {
        this.caseIndex = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        SignUpCreatePasswordFragment signUpCreatePasswordFragment = this.fragment;
        switch (n) {
            case 0:
                signUpCreatePasswordFragment.onContinueClick(view);
                return;
            default:
                signUpCreatePasswordFragment.onBackClick(view);
        }
    }
}
