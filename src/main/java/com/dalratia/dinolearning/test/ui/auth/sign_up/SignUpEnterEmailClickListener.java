/*
 * Sends clicks in the enter-email fragment to one of its instance methods, chosen by the
 * construction-time index. Index 0 calls onContinueClick, and any other value calls onBackClick
 * with the clicked view.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.view.View;

public final class SignUpEnterEmailClickListener implements View.OnClickListener {
    public final SignUpEnterEmailFragment fragment;
    public final int caseIndex;

    public SignUpEnterEmailClickListener(SignUpEnterEmailFragment fragment, int n) {
        this.caseIndex = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        SignUpEnterEmailFragment signUpEnterEmailFragment = this.fragment;
        switch (n) {
            case 0:
                signUpEnterEmailFragment.onContinueClick(view);
                return;
            default:
                signUpEnterEmailFragment.onBackClick(view);
        }
    }
}
