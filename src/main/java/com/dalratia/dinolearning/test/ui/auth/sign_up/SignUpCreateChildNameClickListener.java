/*
 * Sends clicks in the child-name sign-up fragment to a static handler, passing the fragment and
 * the clicked view. The index fixed at construction decides which: 0 calls onCreateClicked, and
 * every other value calls onBackClicked.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.view.View;

public final class SignUpCreateChildNameClickListener implements View.OnClickListener {
    public final SignUpCreateChildNameFragment fragment;
    public final int caseIndex;

    public SignUpCreateChildNameClickListener(SignUpCreateChildNameFragment fragment, int n) {
        this.caseIndex = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        SignUpCreateChildNameFragment signUpCreateChildNameFragment = this.fragment;
        switch (n) {
            case 0:
                SignUpCreateChildNameFragment.onCreateClicked(signUpCreateChildNameFragment, view);
                return;
            // Catch-all, so an index of 1 or any unexpected number such as 7 also acts as back.
            default:
                SignUpCreateChildNameFragment.onBackClicked(signUpCreateChildNameFragment, view);
        }
    }
}
