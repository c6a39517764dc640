/*
 * Sends clicks in the age-selection fragment to one of five instance methods, chosen by the index
 * fixed at construction. Indexes 0, 1 and 2 pick the three age options, 3 calls onNextClick, and
 * anything else calls onBackClick.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.view.View;

public final class SignUpSelectAgeClickListener implements View.OnClickListener {
    public final SignUpSelectAgeFragment fragment;
    public final int caseIndex;

    public SignUpSelectAgeClickListener(SignUpSelectAgeFragment fragment, int n) {
        this.caseIndex = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        SignUpSelectAgeFragment signUpSelectAgeFragment = this.fragment;
        switch (n) {
            case 0:
                signUpSelectAgeFragment.onAge3Click(view);
                return;
            case 1:
                signUpSelectAgeFragment.onAge6Click(view);
                return;
            case 2:
                signUpSelectAgeFragment.onAge12Click(view);
                return;
            case 3:
                signUpSelectAgeFragment.onNextClick(view);
                return;
            // Catch-all, so index 4 and any out-of-range value, such as -1 or 9, both lead to
            // back.
            default:
                signUpSelectAgeFragment.onBackClick(view);
        }
    }
}
